package com.quarerel.wxautojiafujinderen.adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.BaseActivity;
import com.quarerel.wxautojiafujinderen.model.EventList;
import com.quarerel.wxautojiafujinderen.util.Logger;

public class JobInfoNotifiAdapter extends BaseQuickAdapter<EventList, BaseViewHolder> {

    public BaseActivity activity;
    public void detachActivity(){
        this.activity=null;
    }
    public JobInfoNotifiAdapter(BaseActivity activity) {
        super(R.layout.item_event_type);
        this.activity = activity;
        addChildClickViewIds(R.id.outVariable,R.id.actionType,R.id.contentMatch,R.id.tvDel,R.id.eventTime,R.id.eventtip,R.id.selJobDes,R.id.jisutime,R.id.eventContentMore);
    }

    @Override
    public void convert(BaseViewHolder helper, EventList item) {
        try {
            Logger.logInfo(StringCipher.StringDecoder.decode("","") + item.toString());
            EditText eventContent = helper.getView(R.id.eventContent);
            TextView eventTime = helper.getView(R.id.eventTime);
            CheckBox contentMatch = helper.getView(R.id.contentMatch);
            TextView selJob = helper.getView(R.id.selJobDes);
            TextView jisuTime=helper.getView(R.id.jisutime);
            TextView eventContentMore=helper.getView(R.id.eventContentMore);
            int eventType =   item.getEventType();
            //清除旧的监听
            if (eventContent.getTag() != null && eventContent.getTag() instanceof TextWatcher) {
                eventContent.removeTextChangedListener((TextWatcher) eventContent.getTag());

            }
            if (eventType == 0) {
                eventContent.setVisibility(View.VISIBLE);
                contentMatch.setVisibility(View.VISIBLE);
                eventTime.setVisibility(View.GONE);
                eventContentMore.setVisibility(View.VISIBLE);
                eventContent.setHint(
                        StringCipher.StringDecoder.decode("","")
                );
            } else if (eventType == 1) {
                eventContent.setVisibility(View.VISIBLE);
                eventTime.setVisibility(View.GONE);
                contentMatch.setVisibility(View.GONE);
                eventContentMore.setVisibility(View.VISIBLE);
                eventContent.setHint(
                        StringCipher.StringDecoder.decode("","")
                );
            } else if (eventType == 2) {
                eventContent.setVisibility(View.GONE);
                eventTime.setVisibility(View.VISIBLE);
                contentMatch.setVisibility(View.GONE);
                eventContentMore.setVisibility(View.GONE);
            } else if (eventType == 3) {
                eventContent.setVisibility(View.GONE);
                eventTime.setVisibility(View.VISIBLE);
                contentMatch.setVisibility(View.GONE);
                eventContentMore.setVisibility(View.GONE);
            } else {
                eventContent.setVisibility(View.GONE);
                eventTime.setVisibility(View.GONE);
                contentMatch.setVisibility(View.GONE);
                contentMatch.setVisibility(View.GONE);
                eventContentMore.setVisibility(View.GONE);
            }

            if (item.getContent() != null) {
                eventTime.setText("" + item.getContent());
            } else {
                eventTime.setText(
                        StringCipher.StringDecoder.decode("","")
                );
            }


            if(item.getContentType()==2){
                eventContent.setText("");
                eventContent.setHint(
                        StringCipher.StringDecoder.decode("","")+item.getContentVariableName()+StringCipher.StringDecoder.decode("","")
                );
                eventContent.setEnabled(false);
            }else{
                eventContent.setEnabled(true);
                if (item.getContent() != null) {
                    eventContent.setText("" + item.getContent());
                } else {
                    eventContent.setText("");
                }
                eventContent.setHint(
                        StringCipher.StringDecoder.decode("","")
                );
            }
            TextView actionType = helper.getView(R.id.actionType);
            TextView outVarTV=helper.getView(R.id.outVariable);

            EditText jumpNum = helper.getView(R.id.jumpNum);
            if (jumpNum.getTag() != null && jumpNum.getTag() instanceof TextWatcher) {
                jumpNum.removeTextChangedListener((TextWatcher) jumpNum.getTag());
            }
            if (item.getMatchType() == 0) {
                contentMatch.setChecked(false);
            } else {
                contentMatch.setChecked(true);
            }
            String ac=item.getActionDes();
            if (eventType == 1 || eventType == 2 || eventType == 3) {
                actionType.setText(
                        StringCipher.StringDecoder.decode("","")
                );
            } else {
                if (item.getActionDes() != null) {
                    actionType.setText(item.getActionDes());
                } else {
                    actionType.setText(
                            StringCipher.StringDecoder.decode("","")
                    );
                }

            }
            //do 后跳转
            if (eventType == 1 || eventType == 2 || eventType == 3) {
                jumpNum.setVisibility(View.VISIBLE);
                selJob.setVisibility(View.VISIBLE);
            } else {
                if(StringCipher.StringDecoder.decode("","").equals(ac)){
                    jumpNum.setVisibility(View.VISIBLE);
                    selJob.setVisibility(View.VISIBLE);
                }else{
                    jumpNum.setVisibility(View.GONE);
                    selJob.setVisibility(View.GONE);
                }

            }
            if(eventType==1){
                jisuTime.setVisibility(View.VISIBLE);
            }else{
                jisuTime.setVisibility(View.GONE);
            }
             String outDes=item.getOutVariableName();
            if(TextUtils.isEmpty(outDes)){
                outVarTV.setText(
                        StringCipher.StringDecoder.decode("","")
                );
            }else{
                outVarTV.setText(outDes);
            }
            if(StringCipher.StringDecoder.decode("","").equals(ac)){
                outVarTV.setVisibility(View.VISIBLE);
            }else{
                outVarTV.setVisibility(View.GONE);
            }
            String jumpStr=null;

            if (item.getJumpStr() == null&&item.getJumpNum()!=null) {

                jumpStr=item.getJumpNum()+"";
            }
            else if(item.getJumpStr()!=null) {

                jumpStr= item.getJumpStr();
            }
            if(jumpStr!=null){
                jumpNum.setText( jumpStr);
            }
            else {
                jumpNum.setText("");
            }
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if(s!=null){
                        item.setContent(s.toString());
                    }
                }
            };
            eventContent.addTextChangedListener(textWatcher);
            eventContent.setTag(textWatcher);

            TextWatcher watcher2= new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String str=s.toString().trim();
                    if(!TextUtils.isEmpty(str)){
                        item.setJumpStr(str);
                    }else {
                        item.setJumpStr(null);
                    }
                }
            };
            jumpNum.addTextChangedListener(watcher2);
            jumpNum.setTag(watcher2);

        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
