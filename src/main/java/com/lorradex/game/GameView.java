/*
 * Hosts a sprite surface and drives one game session on it. createView builds the sprite view.
 * startSession parses the game config from the extra data into a model, then creates and starts a
 * session bound to that view. onResume refreshes the session, and getEvents exposes its reporter.
 * spriteView is null until createView or getSpriteView runs, and startSession passes it unchanged.
 */
package com.lorradex.game;

import android.content.Context;
import android.view.View;

import com.lorradex.annotation.ClassMeta;
import com.lorradex.engine.GameSession;
import com.lorradex.engine.GameSessionFactory;
import com.lorradex.model.GameModel;
import com.lorradex.model.GameModelParser;
import com.lorradex.pk.CSJSpriteView;
import com.lorradex.view.BaseDynamicView;

import org.json.JSONObject;

/**
 * 只负责游戏引擎管理
 */
@ClassMeta(data = {0, 1, 106, 23})
public class GameView extends BaseDynamicView {
    public GameSession session;
    public CSJSpriteView spriteView;

    public GameView(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        return getSpriteView();
    }

    /**
     * 创建引擎并加载
     */
    @Override
    public void startSession() {
        super.startSession();
        // Allows at most one session per view, so repeated calls after a successful start do
        // nothing.
        if (session != null) return;
        JSONObject daolu = getExtraData();
        // Missing extra data or a missing gameConfig key passes a null config to the parser.
        JSONObject gameConfig = daolu != null ? getExtraData().optJSONObject("gameConfig") : null;
        // dt is the ad info id, or null when there is no ad info.
        String dt = getAdInfo() != null ? getAdInfo().getId() : null;
        GameModel model = GameModelParser.parse(gameConfig, getSource());
        // A failed parse leaves session null, so a later startSession call tries again.
        if (model == null) {
            return;
        }
        session = GameSessionFactory.create(context, spriteView, model, getSource(), dt);
        session.start();
    }

    public CSJSpriteView getSpriteView() {
        // Each call makes a new view and replaces the field. A session that already exists stays
        // bound to the earlier view.
        spriteView = new CSJSpriteView(context);
        return spriteView;
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshSession();
    }

    public void refreshSession() {
        GameSession s = session;
        if (s != null) s.refresh();
    }

    public GameEventReporter getEvents() {
        GameSession s = session;
        // Null before a session starts or when parsing the config failed.
        return s != null ? s.getEventReporter() : null;
    }

}
