package com.quarerel.wxautojiafujinderen.adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.MoreMoveList;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;

public class JobInfoMoreOperationAdapter extends BaseQuickAdapter<MoreMoveList, BaseViewHolder> {


    public JobInfoMoreOperationAdapter() {
        super(R.layout.item_more_operation);
        addChildClickViewIds(R.id.tvDel, R.id.idx,
                R.id.opertype, R.id.idxmore, R.id.startdurationmore, R.id.durationetmore);
    }

    @Override
    public void convert(BaseViewHolder helper, final MoreMoveList item) {
        try {
            Logger.logInfo("" + GsonUtil.toJson(item));
            int outputx = (int) item.getX();
            int outputy = (int) item.getY();
            int startx = (int) item.getLeft();
            int starty = (int) item.getTop();
            int endx = (int) item.getRight();
            int endy = (int) item.getBottom();
            StringCipher.StringDecoder.decode("", "");
            Long duration = item.getDuration();
            Long starduration = item.getStartTime();
            String actionString = "";
            if (item.getType() == 601) {
                actionString = StringCipher.StringDecoder.decode("", "");
                if (duration == null) {
                    duration = 150L;
                }
                if (starduration == null) {
                    starduration = 10L;
                }

            } else if (item.getType() == 602) {
                actionString = StringCipher.StringDecoder.decode("", "");
                if (duration == null) {
                    duration = 150L;
                }
                if (starduration == null) {
                    starduration = 10L;
                }
            } else if (item.getType() == 603) {
                actionString = StringCipher.StringDecoder.decode("", "");
                if (duration == null) {
                    duration = 950L;
                }
                if (starduration == null) {
                    starduration = 10L;
                }

            } else if (item.getType() == 604) {
                actionString = StringCipher.StringDecoder.decode("", "");
                if (duration == null) {
                    duration = 1200L;
                }
                if (starduration == null) {
                    starduration = 10L;
                }
            } else if (item.getType() == 609) {
                actionString = StringCipher.StringDecoder.decode("", "");
                if (duration == null) {
                    duration = 1200L;
                }
                if (starduration == null) {
                    starduration = 10L;
                }
            } else {
                actionString = StringCipher.StringDecoder.decode("", "");
                duration = null;
                starduration = null;
            }
            helper.setText(R.id.opertype,
                    actionString);

            TextView opertype = helper.getView(R.id.opertype);
            if (item.getJinyong() == 0) {
                opertype.setTextColor(opertype.getContext().getResources().getColor(R.color.white));
            } else {
                opertype.setTextColor(opertype.getContext().getResources().getColor(R.color.red));
            }

            if (item.getType() == 604
                    || item.getType() == 609) {
                if (item.getInputContentType() == 2) {
                    String inputVariableName = item.getInputContentVariableName();
                    String outputVariableName = item.getInputContentToVariableName();
                    helper.setText(R.id.idx, StringCipher.StringDecoder.decode("", "") + inputVariableName + StringCipher.StringDecoder.decode("", "") + outputVariableName + StringCipher.StringDecoder.decode("", ""));
                } else {
                    if (startx > 0 || starty > 0 || endx > 0 || endy > 0) {
                        helper.setText(R.id.idx, StringCipher.StringDecoder.decode("", "") + startx + StringCipher.StringDecoder.decode("", "") + starty + StringCipher.StringDecoder.decode("", "") + endx + StringCipher.StringDecoder.decode("", "") + endy + StringCipher.StringDecoder.decode("", ""));
                    } else {
                        helper.setText(R.id.idx, StringCipher.StringDecoder.decode("", ""));
                    }
                }
            } else {


                {
                    if (item.getInputContentType() == 2) {
                        String inputContentVariableName = item.getInputContentVariableName();
                        helper.setText(R.id.idx, StringCipher.StringDecoder.decode("", "") + inputContentVariableName + StringCipher.StringDecoder.decode("", ""));

                    } else {
                        if (outputx > 0 || outputy > 0) {
                            helper.setText(R.id.idx, StringCipher.StringDecoder.decode("", "") + outputx + StringCipher.StringDecoder.decode("", "") + outputy + StringCipher.StringDecoder.decode("", ""));
                        } else {
                            helper.setText(R.id.idx, StringCipher.StringDecoder.decode("", ""));
                        }
                    }
                }

            }

            {
                EditText durationet = helper.getView(R.id.durationet);
                if (durationet.getTag() != null && durationet.getTag() instanceof TextWatcher) {
                    durationet.removeTextChangedListener((TextWatcher) durationet.getTag());
                }
                {


                    if (item.getDurationType() == 2) {
                        String durationVariable = item.getDurationVariableName();
                        durationet.setHint(StringCipher.StringDecoder.decode("", "") + durationVariable + StringCipher.StringDecoder.decode("", ""));
                        durationet.setText("");
                        durationet.setEnabled(false);
                    } else {
                        durationet.setHint(StringCipher.StringDecoder.decode("", ""));
                        if (duration != null) {
                            durationet.setText(duration / 1000.f + "");
                        } else {
                            durationet.setText("");
                        }
                        durationet.setEnabled(true);
                    }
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
                        String disPlayTxt = s.toString().trim();
                        Long durationTime = null;
                        if (!TextUtils.isEmpty(disPlayTxt)) {
                            try {
                                float time = Float.parseFloat(disPlayTxt);
                                durationTime = ((long) (time * 1000));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                        if (durationTime != null) {
                            item.setDuration(durationTime);
                        }

                    }
                };
                durationet.addTextChangedListener(textWatcher);
                durationet.setTag(textWatcher);
            }
            {
                EditText durationet = helper.getView(R.id.startduration);
                if (durationet.getTag() != null && durationet.getTag() instanceof TextWatcher) {
                    durationet.removeTextChangedListener((TextWatcher) durationet.getTag());
                }
                {


                    if (item.getStartTimeType() == 2) {
                        String durationVariable = item.getStartTimeVariableName();
                        durationet.setHint(StringCipher.StringDecoder.decode("", "") + durationVariable + StringCipher.StringDecoder.decode("", ""));
                        durationet.setText("");
                        durationet.setEnabled(false);
                    } else {
                        durationet.setHint(StringCipher.StringDecoder.decode("", ""));
                        if (starduration != null) {
                            durationet.setText(starduration / 1000.f + "");
                        } else {
                            durationet.setText("");
                        }
                        durationet.setEnabled(true);
                    }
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
                        String disPlayTxt = s.toString().trim();
                        Long durationTime = null;
                        if (!TextUtils.isEmpty(disPlayTxt)) {
                            try {
                                float time = Float.parseFloat(disPlayTxt);
                                durationTime = ((long) (time * 1000));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                        if (durationTime != null) {
                            item.setStartTime(durationTime);
                        }

                    }
                };
                durationet.addTextChangedListener(textWatcher);
                durationet.setTag(textWatcher);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


}
