package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;
import android.view.View;

import com.quarerel.wxautojiafujinderen.activitys.BaseActivity;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobVariableUtil {

    public static String validateVariables(List<JobVariables> listVariables, boolean requirePrefix) {
        Map<String, Integer> vnames = new HashMap<>();

        if (listVariables != null && listVariables.size() > 0) {
            for (JobVariables jobVariables : listVariables) {
                int vType = jobVariables.getType();
                String vName = jobVariables.getVname();

                if(vType == 0){
                    return StrHelper.StringDecoder.decode("", "");
                }
                if (vName == null || vName.trim().length() == 0) {
                    return StrHelper.StringDecoder.decode("", "");
                }
                if (vName.indexOf(StrHelper.StringDecoder.decode("", "")) != -1) {
                    return StrHelper.StringDecoder.decode("", "") + vName + StrHelper.StringDecoder.decode("", "");
                }
                if (vName.length() > 22) {
                    return StrHelper.StringDecoder.decode("", "") + vName + StrHelper.StringDecoder.decode("", "");
                }
                if (requirePrefix) {
                    if (!vName.startsWith(StrHelper.StringDecoder.decode("", ""))) {
                        return StrHelper.StringDecoder.decode("", "") + vName + StrHelper.StringDecoder.decode("", "");
                    }
                } else {
                    if (vName.startsWith(StrHelper.StringDecoder.decode("", ""))) {
                        return StrHelper.StringDecoder.decode("", "") + vName + StrHelper.StringDecoder.decode("", "");
                    }
                }

                String vcontent = jobVariables.getVcontent();

                if (!TextUtils.isEmpty(vcontent)) {
                    if (vType == 1) {
                        if (vcontent.length() > 20000) {
                            return StrHelper.StringDecoder.decode("", "") + vName + StrHelper.StringDecoder.decode("", "");
                        }
                    }
                    if (vType == 2) {
                        if (vcontent.length() > 19) {
                            return StrHelper.StringDecoder.decode("", "") + vName + StrHelper.StringDecoder.decode("", "");
                        }
                        try {
                            Double.parseDouble(vcontent);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            return StrHelper.StringDecoder.decode("", "") + vName + StrHelper.StringDecoder.decode("", "");
                        }
                    }
                    if (vType == 3) {
                        if (vcontent.length() > 20) {
                            return StrHelper.StringDecoder.decode("", "") + vName + StrHelper.StringDecoder.decode("", "");
                        }
                        if (vcontent.indexOf(StrHelper.StringDecoder.decode("", "")) != -1) {
                            return StrHelper.StringDecoder.decode("", "") + vName + StrHelper.StringDecoder.decode("", "");
                        }
                        String msg = VariableUtil.checkRange(vcontent, vName);
                        if (msg != null) {
                            return msg;
                        }
                    }
                    if (vType == 4) {
                        if (vcontent.length() > 10000) {
                            return StrHelper.StringDecoder.decode("", "") + vName + StrHelper.StringDecoder.decode("", "");
                        }
                        if (vcontent.indexOf(StrHelper.StringDecoder.decode("", "")) != -1) {
                            return StrHelper.StringDecoder.decode("", "") + vName + StrHelper.StringDecoder.decode("", "");
                        }
                        if (vcontent.indexOf(StrHelper.StringDecoder.decode("", "")) != -1) {
                            return StrHelper.StringDecoder.decode("", "") + vName + StrHelper.StringDecoder.decode("", "");
                        }
                        if (vcontent.indexOf(StrHelper.StringDecoder.decode("", "")) != -1) {
                            for (String str : vcontent.split(StrHelper.StringDecoder.decode("", ""))) {
                                if (TextUtils.isEmpty(str)) {
                                    return StrHelper.StringDecoder.decode("", "") + vName + StrHelper.StringDecoder.decode("", "");
                                }
                                String msg = VariableUtil.checkRange(str, vName);
                                if (msg != null) {
                                    return msg;
                                }
                            }
                        } else {
                            String msg = VariableUtil.checkRange(vcontent, vName);
                            if (msg != null) {
                                return msg;
                            }
                        }
                    }
                    if (vType == 5) {
                        if (vcontent.length() > 1000) {
                            return StrHelper.StringDecoder.decode("", "") + vName + StrHelper.StringDecoder.decode("", "");
                        }
                    }
                    if (vType == 6) {
                        SimpleDateFormat sdf = new SimpleDateFormat(StrHelper.StringDecoder.decode("", ""));
                        // short values get the current date prepended before parsing
                        if (vcontent.length() <= 18) {
                            SimpleDateFormat sdf2 = new SimpleDateFormat(StrHelper.StringDecoder.decode("", ""));
                            vcontent = sdf2.format(new Date()) + " " + vcontent;
                        }
                        try {
                            sdf.parse(vcontent);
                        } catch (ParseException e) {
                            return StrHelper.StringDecoder.decode("", "") + vName + StrHelper.StringDecoder.decode("", "");
                        }
                    }
                }

                Integer count = vnames.get(vName);
                if (count == null) {
                    vnames.put(vName, 1);
                } else {
                    vnames.put(vName, count + 1);
                }
            }

            if (listVariables.size() != vnames.size()) {
                for (Map.Entry<String, Integer> entry : vnames.entrySet()) {
                    if (entry.getValue() > 1) {
                        String vname = entry.getKey();
                        return StrHelper.StringDecoder.decode("", "") + vname + StrHelper.StringDecoder.decode("", "");
                    }
                }
            }
        }
        return null;
    }

    public static void showVariableMenu(View view, BaseActivity activity, JobVariablesCallback callback) {
        if (activity == null) {
            return;
        }
        List<JobVariables> menuItems = new ArrayList<>();

        JobVariables item1 = new JobVariables(StrHelper.StringDecoder.decode("", ""));
        menuItems.add(item1);
        JobVariables item2 = new JobVariables(StrHelper.StringDecoder.decode("", ""));
        menuItems.add(item2);
        JobVariables item3 = new JobVariables(StrHelper.StringDecoder.decode("", ""));
        menuItems.add(item3);
        JobVariables item4 = new JobVariables(StrHelper.StringDecoder.decode("", ""));
        menuItems.add(item4);
        JobVariables item5 = new JobVariables(StrHelper.StringDecoder.decode("", ""));
        menuItems.add(item5);
        JobVariables item6 = new JobVariables(StrHelper.StringDecoder.decode("", ""));
        menuItems.add(item6);

        SearchablePopupMenu popupMenu = new SearchablePopupMenu(activity, menuItems);
        popupMenu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClick(JobVariables jobVariables) {
                JobVariables selected = new JobVariables();
                selected.setTypeStr(jobVariables.getVname());

                String vname = jobVariables.getVname();
                if (vname.equals(StrHelper.StringDecoder.decode("", ""))) {
                    selected.setType(1);
                } else if (vname.equals(StrHelper.StringDecoder.decode("", ""))) {
                    selected.setType(2);
                } else if (vname.equals(StrHelper.StringDecoder.decode("", ""))) {
                    selected.setType(3);
                } else if (vname.equals(StrHelper.StringDecoder.decode("", ""))) {
                    selected.setType(4);
                } else if (vname.equals(StrHelper.StringDecoder.decode("", ""))) {
                    selected.setType(5);
                } else if (vname.equals(StrHelper.StringDecoder.decode("", ""))) {
                    selected.setType(6);
                }
                callback.onJobVariables(selected);
            }

            @Override
            public void onItemClickList(List<JobVariables> jobVariables) {
            }
        });
        popupMenu.show(view);
    }
}
