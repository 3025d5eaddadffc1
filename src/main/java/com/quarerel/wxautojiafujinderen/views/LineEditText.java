package com.quarerel.wxautojiafujinderen.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;

public class LineEditText extends AppCompatEditText {

    public Rect lineBounds;
    public Paint numberPaint;

    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            lineBounds = new Rect();
            // Creating the paint object
            // for numbering lines
            numberPaint = new Paint();

            // Setting style to FILL
            numberPaint.setStyle(Paint.Style.FILL);

            // Setting paint color
            numberPaint.setColor(getResources().getColor(R.color.mode_four_line));

            // Text size for the line numbers
            int textSize = SizeUtil.dpToPx(getContext(),14f,14);

            // Setting text size of paint
            numberPaint.setTextSize(textSize);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            // Current line number
            int count = 0;

            // Baseline of first line
            // of EditText
            int base = getBaseline();

            // Looping through all lines
            // and drawing each line number
            while (count < getLineCount()) {
                // Incrementing the count
                count++;

                // Drawing line numbers
                canvas.drawText("" + count, lineBounds.left, base, numberPaint);

                // Calculating
                // next line position
                base = base + getLineHeight();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDraw(canvas);
    }

}
