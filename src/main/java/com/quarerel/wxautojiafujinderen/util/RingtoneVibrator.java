package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import v3.UriUtils;

public final class RingtoneVibrator
{
    public static MediaPlayer mediaPlayer;
    
    public static void playRingtone(Context context, int state) {
        stopRingtone();
        try {
            // state 0 plays the system default ringtone, any other value a sound bundled with the app
            final Uri setDataSource;
            if (state != 0) {
                setDataSource = Uri.parse(UriUtils.getUrl("", "") + context.getPackageName() + UriUtils.getUrl("", "") + "");
            }
            else {
                setDataSource = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(context, setDataSource);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.start();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public static void stopRingtone() {
        try {
            Logger.logInfo(UriUtils.getUrl("", ""));
            if (RingtoneVibrator.mediaPlayer != null) {
                Logger.logInfo(UriUtils.getUrl("", ""));
                if (RingtoneVibrator.mediaPlayer.isPlaying()) {
                    RingtoneVibrator.mediaPlayer.stop();
                    RingtoneVibrator.mediaPlayer.release();
                }
                RingtoneVibrator.mediaPlayer = null;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public static void vibrate2(Context context, long[] pattern, int repeat) {
        cancelVibrate(context);
        ((Vibrator)context.getSystemService(UriUtils.getUrl("", ""))).vibrate(pattern, repeat);
    }
    
    public static void cancelVibrate(Context context) {
        try {
            ((Vibrator)context.getSystemService(UriUtils.getUrl("", ""))).cancel();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
