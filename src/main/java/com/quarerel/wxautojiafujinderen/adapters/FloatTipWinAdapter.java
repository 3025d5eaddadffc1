package com.quarerel.wxautojiafujinderen.adapters;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.util.FrescoImageLoader;
import com.quarerel.wxautojiafujinderen.util.Logger;

public class FloatTipWinAdapter extends BaseQuickAdapter<JobVariables, BaseViewHolder> {
    // Tip内容样式
    public int textSize = 0;
    public int textColor = 0;
    public boolean bold = false;
    public boolean italic = false;
    public boolean underline = false;
    
    // 标题显示控制
    public boolean titleVisible = true;
    
    public FloatTipWinAdapter(){
        super(R.layout.item_win_tip);
    }

    /**
     * 手动绑定视图
     * @param view 自定义布局视图
     * @param info 变量信息
     */
    public void bindView(View view, JobVariables info){
        if (view != null && info != null) {
            try {
                SimpleDraweeView clickimg = view.findViewById(R.id.clickimg);
                TextView tvname = view.findViewById(R.id.title);
                TextView tvcontent = view.findViewById(R.id.content);

                if (clickimg != null && tvname != null && tvcontent != null) {
                    String vname = info.getVname();//当前抓取的变量名称
                    String vcontent = info.getVcontent();//当前抓取的变量显示的文本
                    int type = info.getType();
                    
                    // 根据type=5决定显示图片还是文本
                    if (type == 5) {
                        // type=5，显示图片
                        tvcontent.setVisibility(View.GONE);
                        if (vcontent != null) {
                            clickimg.setVisibility(View.VISIBLE);
                            Logger.logInfo(StringCipher.StringDecoder.decode("", "") + vcontent);
                            FrescoImageLoader.loadPath(clickimg, vcontent, 40, 40);
                        } else {
                            clickimg.setVisibility(View.GONE);
                            FrescoImageLoader.loadUrl(clickimg, StringCipher.StringDecoder.decode("", ""));
                        }
                    } else {
                        // type!=5，显示文本
                        clickimg.setVisibility(View.GONE);
                        tvcontent.setVisibility(View.VISIBLE);
                    }
                    
                    tvname.setText(vname != null ? vname+StringCipher.StringDecoder.decode("", "") : "");
                    tvcontent.setText(""+vcontent);
                    
                    // 控制标题显示/隐藏
                    tvname.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
                    
                    // 应用样式设置
                    applyTextStyle(tvname, tvcontent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * 应用文本样式
     * @param tvname 标题TextView
     * @param tvcontent 内容TextView
     */
    private void applyTextStyle(TextView tvname, TextView tvcontent) {
        // 设置字体大小
        if (textSize != 0) {
            tvname.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            tvcontent.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        
        // 设置字体颜色
        if (textColor != 0) {
            tvname.setTextColor(textColor);
            tvcontent.setTextColor(textColor);
        }
        
        // 设置粗体和斜体
        int style = Typeface.NORMAL;
        if (bold && italic) {
            style = Typeface.BOLD_ITALIC;
        } else if (bold) {
            style = Typeface.BOLD;
        } else if (italic) {
            style = Typeface.ITALIC;
        }
        tvname.setTypeface(null, style);
        tvcontent.setTypeface(null, style);
        
        // 设置加粗
        tvname.getPaint().setFakeBoldText(bold);
        tvcontent.getPaint().setFakeBoldText(bold);
        
        // 设置下划线
        if (underline) {
            tvname.setPaintFlags(tvname.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvcontent.setPaintFlags(tvcontent.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            tvname.setPaintFlags(tvname.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
            tvcontent.setPaintFlags(tvcontent.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
        }
    }
    
    /**
     * BaseQuickAdapter标准方法
     */
    @Override
    public void convert(BaseViewHolder holder, JobVariables info){
        if (holder != null) {
            // 直接调用bindView方法，使用holder.itemView
            bindView(holder.itemView, info);
        }
    }
    
    /**
     * 设置标题显示/隐藏
     * @param visible true显示标题，false隐藏标题
     */
    public void setTitleVisible(boolean visible) {
        this.titleVisible = visible;
    }
    
    /**
     * 设置粗体
     * @param bold true为粗体，false为普通
     */
    public void setBold(boolean bold) {
        this.bold = bold;
    }
    
    /**
     * 设置斜体
     * @param italic true为斜体，false为普通
     */
    public void setItalic(boolean italic) {
        this.italic = italic;
    }
    
    /**
     * 设置下划线
     * @param underline true显示下划线，false不显示
     */
    public void setUnderline(boolean underline) {
        this.underline = underline;
    }
    
    /**
     * 设置文字颜色
     * @param color 颜色值，0表示不设置
     */
    public void setTextColor(int color) {
        this.textColor = color;
    }
    
    /**
     * 设置文字大小
     * @param size 字体大小（SP单位），0表示不设置
     */
    public void setTextSize(int size) {
        this.textSize = size;
    }
    
}
