package danmaku;

import android.graphics.Canvas;
import android.graphics.Paint;

public class BaseDanmakuDisplay extends DanmakuDisplay {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Draws each of the item's lines, or its text when it has none, one line under another.
     */
    public void drawItem(DanmakuItem item, Canvas canvas) {
        CharSequence[] lines = item.lines != null ? item.lines : new CharSequence[] {item.text};
        float lineHeight = item.paintHeight / lines.length;
        paint.setTextSize(lineHeight);
        for (int i = 0; i < lines.length; i++) {
            if (lines[i] != null) {
                String line = lines[i].toString();
                canvas.drawText(line, 0, (i + 1) * lineHeight - paint.descent(), paint);
            }
        }
    }
}
