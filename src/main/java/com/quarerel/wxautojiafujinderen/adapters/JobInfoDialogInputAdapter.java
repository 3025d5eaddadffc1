package com.quarerel.wxautojiafujinderen.adapters;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.DialogInputItem;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JobInfoDialogInputAdapter extends BaseQuickAdapter<DialogInputItem, BaseViewHolder> {

    public String tabFilter = null;
    public List<DialogInputItem> items = new ArrayList<>();

    public JobInfoDialogInputAdapter() {
        super(R.layout.item_dialog_input);
        addChildClickViewIds(R.id.tvDel, R.id.variableName, R.id.actionType, R.id.tvTop, R.id.tvBottom, R.id.bieming);
        addChildLongClickViewIds(R.id.tvTop, R.id.tvBottom);
    }

    @Override
    public void addData(DialogInputItem item) {
        items.add(item);

        String tabname = item.getTabname();
        if (tabFilter == null || tabname == null) {
            super.addData(item);
        } else if (tabFilter.equals(tabname)) {
            super.addData(item);
        }
    }

    public void setItems(List<DialogInputItem> list) {
        this.items = list != null ? list : new ArrayList<>();
        refreshData();
    }

    public void setTabFilter(String name) {
        tabFilter = name;
        refreshData();
    }

    public final void refreshData() {
        if (items == null || items.isEmpty()) {
            setNewInstance(new ArrayList<>());
            return;
        }
        if (tabFilter == null) {
            Logger.logInfo(StringCipher.StringDecoder.decode("", "") + items.size() + StringCipher.StringDecoder.decode("", ""));
            setNewInstance(new ArrayList<>(items));
            return;
        }
        List<DialogInputItem> filtered = new ArrayList<>();
        for (DialogInputItem item : items) {
            String tabname = item.getTabname();
            if (tabname == null || tabFilter.equals(tabname)) {
                filtered.add(item);
            }
        }
        Logger.logInfo(StringCipher.StringDecoder.decode("", "") + tabFilter
                + StringCipher.StringDecoder.decode("", "") + filtered.size()
                + StringCipher.StringDecoder.decode("", "") + items.size() + StringCipher.StringDecoder.decode("", ""));
        setNewInstance(filtered);
    }

    public List<DialogInputItem> getItems() {
        return items;
    }

    @Override
    public void removeAt(int position) {
        List<DialogInputItem> data = getData();
        if (position >= 0 && position < data.size()) {
            DialogInputItem item = data.get(position);
            items.remove(item);
            data.remove(position);
            notifyDataSetChanged();
        }
    }

    public int convertCount = 0;
    public long startTime = 0;

    @Override
    public void convert(BaseViewHolder holder, DialogInputItem item) {
        try {
            convertCount++;
            if (convertCount == 1) {
                startTime = System.currentTimeMillis();
            }
            if (convertCount % 50 == 0) {
                Logger.logInfo(StringCipher.StringDecoder.decode("", "") 
                        + convertCount + StringCipher.StringDecoder.decode("", "") 
                        + (System.currentTimeMillis() - startTime) + StringCipher.StringDecoder.decode("", ""));
            }
            LinearLayout cardView = (LinearLayout) holder.getView(R.id.card_view);

            TextView idx = (TextView) holder.getView(R.id.itemIndex);
            idx.setText(String.valueOf(holder.getBindingAdapterPosition() + 1));
            // 设置不兼容自动填充
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int disableFlag = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS;
                cardView.setImportantForAutofill(disableFlag);
            }

            TextView tvVariableName = (TextView) holder.getView(R.id.bieming);
            TextView biemingValue = (TextView) holder.getView(R.id.variableName);
            if (item.getVariableName() != null) {
                biemingValue.setText("" + item.getVariableName());
            } else {
                biemingValue.setText(StringCipher.StringDecoder.decode("", ""));
            }
            Drawable drawable = item.getBieming() != null ? cardView.getContext().getResources().getDrawable(R.mipmap.bieming, null)
                    : cardView.getContext().getResources().getDrawable(R.mipmap.biem, null);
            tvVariableName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tvVariableName.setCompoundDrawablePadding(4);

            // 是否检查
            CheckBox isChecked = (CheckBox) holder.getView(R.id.isCheck);
            if (item.getIsCheck() == 1) {
                isChecked.setChecked(true);
            } else {
                isChecked.setChecked(false);
            }

            isChecked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int newChecked = item.getIsCheck() == 1 ? 0 : 1;
                    if (newChecked != 0) {
                        item.setIsCheck(1);
                    } else {
                        item.setIsCheck(0);
                    }
                }
            });

            // 是否保存的变量（变量名需以指定前缀开头）
            CheckBox issave = (CheckBox) holder.getView(R.id.issave);
            if (item.getIsSave() == 1) {
                issave.setChecked(true);
            } else {
                issave.setChecked(false);
            }

            issave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int newChecked = item.getIsSave() == 1 ? 0 : 1;
                    String variableName = item.getVariableName();

                    if (newChecked != 0) {
                        if (variableName == null) {
                            // 变量名为空时不允许保存
                            issave.setChecked(false);
                            item.setIsSave(0);
                            ToastUtil.showToast(StringCipher.StringDecoder.decode("", ""));
                        } else if (variableName.startsWith(StringCipher.StringDecoder.decode("", ""))) {
                            item.setIsSave(1);
                        } else {
                            issave.setChecked(false);
                            item.setIsSave(0);
                            ToastUtil.showToast(StringCipher.StringDecoder.decode("", ""));
                        }
                    } else {
                        item.setIsSave(0);
                    }
                }
            });

            // 根据输入类型显示名称
            TextView actionType = (TextView) holder.getView(R.id.actionType);
            int inputType = item.getInputType();
            if (inputType == 12) {
                actionType.setText(StringCipher.StringDecoder.decode("", ""));
            } else if (inputType == 11) {
                actionType.setText(StringCipher.StringDecoder.decode("", ""));
            } else if (inputType == 10) {
                actionType.setText(StringCipher.StringDecoder.decode("", ""));
            } else if (inputType == 9) {
                actionType.setText(StringCipher.StringDecoder.decode("", ""));
            } else if (inputType == 8) {
                actionType.setText(StringCipher.StringDecoder.decode("", ""));
            } else if (inputType == 7) {
                actionType.setText(StringCipher.StringDecoder.decode("", ""));
            } else if (inputType == 6) {
                actionType.setText(StringCipher.StringDecoder.decode("", ""));
            } else if (inputType == 5) {
                actionType.setText(StringCipher.StringDecoder.decode("", ""));
            } else if (inputType == 4) {
                actionType.setText(StringCipher.StringDecoder.decode("", ""));
            } else if (inputType == 3) {
                actionType.setText(StringCipher.StringDecoder.decode("", ""));
            } else if (inputType == 2) {
                actionType.setText(StringCipher.StringDecoder.decode("", ""));
            } else if (inputType == 1) {
                actionType.setText(StringCipher.StringDecoder.decode("", ""));
            } else {
                actionType.setText(StringCipher.StringDecoder.decode("", ""));
            }

            LinearLayout inputDefll = (LinearLayout) holder.getView(R.id.inputDefll);
            EditText inputDef = (EditText) holder.getView(R.id.inputDef);

            if (inputType == 2
                    || inputType == 6
                    || inputType == 8) {
                inputDefll.setVisibility(View.VISIBLE);
            } else {
                inputDefll.setVisibility(View.GONE);
            }

            // 确保清除之前的TextWatcher，避免重复监听
            Object tag = inputDef.getTag();
            if (tag != null) {
                if (tag instanceof TextWatcher) {
                    inputDef.removeTextChangedListener((TextWatcher) tag);
                }
            }
            // 设置输入默认值
            if (item.getItemContent() != null) {
                inputDef.setText(item.getItemContent());
            } else {
                inputDef.setText("");
            }

            // 创建默认值的TextWatcher
            TextWatcher defTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String defalt = s.toString().trim();
                    if (!TextUtils.isEmpty(defalt)) {
                        item.setItemContent(defalt);
                    } else {
                        item.setItemContent(null);
                    }
                }
            };

            // 添加文本监听器并设置为标签
            inputDef.addTextChangedListener(defTextWatcher);
            inputDef.setTag(defTextWatcher);


            // 确保清除之前的TextWatcher，避免重复监听
            // 设置变量描述
            EditText variableDes = (EditText) holder.getView(R.id.variableDes);
            Object desTag = variableDes.getTag();
            if (desTag != null) {
                if (desTag instanceof TextWatcher) {
                    variableDes.removeTextChangedListener((TextWatcher) desTag);
                }
            }
            if (item.getVariableDes() != null) {
                variableDes.setText(item.getVariableDes());
            } else {
                variableDes.setText("");
            }

            // 创建变量描述的TextWatcher
            TextWatcher desTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String defalt = s.toString().trim();
                    if (!TextUtils.isEmpty(defalt)) {
                        item.setVariableDes(defalt);
                    } else {
                        item.setVariableDes(null);
                    }
                }
            };

            // 添加文本监听器并设置为标签
            variableDes.addTextChangedListener(desTextWatcher);
            variableDes.setTag(desTextWatcher);
        }  catch (Exception e) {
                e.printStackTrace();
        }
    }

    public final boolean moveItemTo(int from, int to, boolean before) {
        if (items == null || items.isEmpty()) return false;
        List<DialogInputItem> data = getData();
        if (data == null || from < 0 || from >= data.size() || to < 0 || to >= data.size() || from == to) {
            return false;
        }
        DialogInputItem a = data.get(from);
        DialogInputItem b = data.get(to);
        int srcFull = items.indexOf(a);
        int dstFull = items.indexOf(b);
        if (srcFull < 0 || dstFull < 0 || srcFull == dstFull) return false;
        items.remove(srcFull);
        int newIndex = dstFull;
        if (srcFull < dstFull) newIndex--;
        if (!before) newIndex++;
        if (newIndex < 0) newIndex = 0;
        if (newIndex > items.size()) newIndex = items.size();
        items.add(newIndex, a);
        refreshData();
        return true;
    }

    public boolean moveItemAfter(int from, int to) {
        return moveItemTo(from, to, false);
    }

    public boolean moveItemBefore(int from, int to) {
        return moveItemTo(from, to, true);
    }

    public final boolean matchesTab(DialogInputItem item) {
        if (item == null) return false;
        if (tabFilter == null) return true;
        String tabname = item.getTabname();
        return tabname == null || tabFilter.equals(tabname);
    }

    public final boolean swapWithNeighbor(int position, boolean up) {
        if (items == null || items.isEmpty()) return false;
        List<DialogInputItem> data = getData();
        if (data == null || position < 0 || position >= data.size()) {
            return false;
        }
        DialogInputItem current = data.get(position);
        int fullPos = items.indexOf(current);
        if (fullPos < 0) return false;

        int target = -1;
        if (up) {
            for (int i = fullPos - 1; i >= 0; i--) {
                if (matchesTab(items.get(i))) {
                    target = i;
                    break;
                }
            }
        } else {
            for (int i = fullPos + 1; i < items.size(); i++) {
                if (matchesTab(items.get(i))) {
                    target = i;
                    break;
                }
            }
        }
        if (target == -1) return false;

        Collections.swap(items, fullPos, target);
        refreshData();
        return true;
    }

    public boolean moveUp(int position) {
        return swapWithNeighbor(position, true);
    }

    public boolean moveDown(int position) {
        return swapWithNeighbor(position, false);
    }

}
