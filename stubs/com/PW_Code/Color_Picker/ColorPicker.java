// Stand-in for an outside colour-picker library that can't be had here: a small working View with
// only the members that the app calls. It draws a palette, hue across and, downwards, white to the
// pure hue to black, marks the current colour, and a touch picks the colour under the finger.
package com.PW_Code.Color_Picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPicker extends View {
    private static final int[] HUES = { Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.BLUE, Color.MAGENTA, Color.RED };

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.WHITE;
    private Shader hues, whites, blacks;

    public ColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    // The palette's shaders depend only on the size, so they are made when it changes.
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        hues = new LinearGradient(0, 0, w, 0, HUES, null, Shader.TileMode.CLAMP);
        whites = new LinearGradient(0, 0, 0, h / 2f, Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP);
        blacks = new LinearGradient(0, h / 2f, 0, h, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(hues);
        canvas.drawRect(0, 0, w, h, paint);
        paint.setShader(whites);
        canvas.drawRect(0, 0, w, h / 2f, paint);
        paint.setShader(blacks);
        canvas.drawRect(0, h / 2f, w, h, paint);
        paint.setShader(null);

        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        float y = hsv[1] < 1 ? hsv[1] / 2 : 1 - hsv[2] / 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(hsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(hsv[0] / 360 * w, y * h, 12, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = Math.max(0, Math.min(1, event.getX() / getWidth()));
        float y = Math.max(0, Math.min(1, event.getY() / getHeight()));
        // Top half: white to the pure hue; bottom half: the pure hue to black.
        float saturation = Math.min(1, y * 2);
        float value = Math.min(1, (1 - y) * 2);
        setColor(Color.HSVToColor(new float[] { Math.min(x * 360, 359.9f), saturation, value }));
        return true;
    }
}
