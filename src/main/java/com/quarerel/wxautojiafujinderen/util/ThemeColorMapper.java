package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.R;

public class ThemeColorMapper {

    public static int getThemeColor(int themeColorType){
        int colorId;
        switch (themeColorType){
            case 0:
                colorId = R.color.black;
                break;
            case 1:
                colorId = R.color.chocolate;
                break;
            case 2:
                colorId = R.color.mediumvioletred;
                break;
            case 3:
                colorId = R.color.darkkhaki;
                break;
            case 4:
                colorId = R.color.lightskyblue;
                break;
            case 5:
                colorId = R.color.darkorchid;
                break;
            case 6:
                colorId = R.color.brown;
                break;
            case 7:
                colorId = R.color.chartreuse;
                break;
            case 8:
                colorId = R.color.midnightblue;
                break;
            case 9:
                colorId = R.color.dimgrey;
                break;
            case 10:
                colorId = R.color.maroon;
                break;
            case 11:
                colorId = R.color.royalblue;
                break;
            case 12:
                colorId = R.color.colorTheme;
                break;
            case 13:
                colorId = R.color.darkslategray;
                break;
            case 14:
                colorId = R.color.notlive_red;
                break;
            case 15:
                colorId = R.color.lightblue;
                break;
            case 16:
                colorId = R.color.olive;
                break;
            case 17:
                colorId = R.color.seach_btn_bars;
                break;
            case 18:
                colorId = R.color.mediumseagreenaclick;
                break;
            case 19:
                colorId = R.color.peru;
                break;
            case 20:
                colorId = R.color.orangered;
                break; 
            default:
                colorId = R.color.black;
        }
        return colorId;
    }
}
