/*
 * Replaces TextView's own text drawing with a manual pass that spreads each wrapped line's
 * characters across the view's measured width. onDraw walks the lines of the Layout the TextView
 * has already built and keeps the running baseline and the measured width in fields. It hands
 * every line except the last, and except any line ending in a newline, to drawJustifiedLine, which
 * reads those fields. A line that opens with two plain spaces or two U+3000 ideographic spaces has
 * that lead drawn as one block before the remaining characters are spaced out.
 */
package com.veldelia.safe.common.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class TextViewSpace extends AppCompatTextView {

    /**
     * Blank string drawn at x = 0 in place of two leading plain spaces; its measured width becomes
     * the x offset where the rest of the line starts.
     */
    public static final String TWO_CHINESE_BLANK = " ";

    public TextViewSpace(@NonNull Context context) {
        super(context);
    }

    /**
     * Baseline y of the line being drawn. onDraw resets it to the text size and advances it line
     * by line, and drawJustifiedLine reads it, so it only holds a meaningful value during onDraw.
     */
    private int baseline; //baseline
    /**
     * Full measured width of the view, refreshed at the start of every onDraw; drawJustifiedLine
     * spreads the difference between it and a line's natural width over the gaps between
     * characters.
     */
    private int measuredWidth; // 总的宽度

    public TextViewSpace(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewSpace(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 根据文字的起始位置来绘制单行的文字，因为文字的起始位置可能存在下列三种情况
     * 1. 文字内为两个英文空格字符和文字内容；
     * 2. 文字为文字内容；
     * 3. 文字为中文字符“　　”和文字内容
     */
    private void drawJustifiedLine(final Canvas canvas,
            final int currentLineStart,
            final String currentLineText,
            final float currentLineWidth) {

        float localX = 0f; // 暂存变量,当前坐标
        String textContent = currentLineText;

        /**
         * 首先判断当前行的文字是否以两个英文空格开头，是则先绘制一个空格的位置
         */
        final boolean measure4BlackConstruct =
                startsWithTwoBlanks(currentLineStart, currentLineText);

        // 如果以两个空格开头，则先绘制空格并去掉开头的两个字符
        if (measure4BlackConstruct) {
            // Only taken when startsWithTwoBlanks holds, which needs more than three characters,
            // so substring(2) below stays in range.
            canvas.drawText(TWO_CHINESE_BLANK, 0f, baseline, getPaint());

            localX += StaticLayout.getDesiredWidth(TWO_CHINESE_BLANK, getPaint());
            // Cuts the two blank characters that the check tests.
            textContent = currentLineText.substring(2);
        }

        // 开始逐字绘制的字符下标
        int lastCharIndex2Draw = 0;

        // 文字长度大于2且以两个中文空格"　　"开头时，先整体绘制这两个字符
        if (textContent.length() > 2 &&
                textContent.charAt(0) == '\u3000' &&
                textContent.charAt(1) == '\u3000') {
            // The two ideographic spaces are drawn together and kept out of the per-character
            // spacing by starting the loop below at index 2.
            String substringTwo = textContent.substring(0, 2);
            float widthTwo = StaticLayout.getDesiredWidth(substringTwo, getPaint());
            canvas.drawText(substringTwo, localX, baseline, getPaint());
            localX += widthTwo;
            lastCharIndex2Draw +=2;
        }

        // Spare width divided by one less than the character count of the remaining text. Example:
        // measured width 300, line width 280 and 11 characters left give 20 / 10 = 2 px added
        // after each character. The line width passed in still includes any leading blanks.
        final float wordSpace = (measuredWidth - currentLineWidth) / (textContent.length() - 1); // 每个空格的大小

        /**
         * 绘制具体的位置信息
         */
        for (int index = lastCharIndex2Draw; index < textContent.length(); index++) {
            String indexChar = String.valueOf(textContent.charAt(index));

            final float indexCharWidth = StaticLayout.getDesiredWidth(indexChar, getPaint());

            // draw
            canvas.drawText(indexChar, localX, baseline, getPaint());
            // x moves past the character and then adds the extra gap, which is what stretches the
            // line toward the full width.
            localX = localX + indexCharWidth + wordSpace;
        }
    }

    /**
     * 判断是否以两个英文空格开头
     *
     * @param currentLineStart
     * @param currentLineText
     * @return
     */
    private boolean startsWithTwoBlanks(int currentLineStart, String currentLineText) {
        // True only for text of at least four characters whose first two characters are plain
        // ASCII spaces.
        return currentLineText.length() > 3 &&
                currentLineText.charAt(0) == ' ' &&
                currentLineText.charAt(1) == ' ';
    }

    /**
     * 判断是否需要两端对齐，只有不以换行符结尾的行才需要两端对齐
     *
     * @param currentLineText
     * @return
     */
    private boolean isJustifiable(String currentLineText) {
        // Null, empty or newline-terminated text is not stretched, so a line that ends at an
        // explicit line break keeps its natural spacing.
        return currentLineText != null &&
                currentLineText.length() != 0 &&
                currentLineText.charAt(currentLineText.length() - 1) != '\n';
    }

    /**
     * super.onDraw is never called, so this method alone paints the text; that is why the paint's
     * color and drawable state are set here before any drawing.
     */
    @Override
    public void onDraw(Canvas canvas) {
        final TextPaint textPaint = getPaint(); // 文字的画笔
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();

        measuredWidth = getMeasuredWidth(); // 每一行的总长度，用来计算对齐时的每一个文字间隔
        String currentTextString = getText().toString(); // 当前的文本内容

        baseline = 0;
        // The first baseline sits one text size below the top of the view, and every line is drawn
        // starting at x = 0.
        baseline += getTextSize(); // 加上文本的大小作为首行的基线

        // 文字行数
        final Layout layout = getLayout(); // 获取文字的布局

        if (layout == null) return; // 如果当前文字的布局已经为空，直接返回
         //绘制间距
        final Paint.FontMetrics fontMetrics = textPaint.getFontMetrics(); // 文字的尺寸相关的内容
        // Line pitch is the font height (descent minus ascent, rounded up), scaled by the layout's
        // spacing multiplier plus its extra spacing, then truncated to int. Example: ascent -40
        // and descent 10 give 50; with multiplier 1.2 and add 0 the pitch is 60.
        int targetLineDistance = (int) (((int) Math.ceil(fontMetrics.descent - fontMetrics.ascent)
                * layout.getSpacingMultiplier() + layout.getSpacingAdd())); // 实际绘制的每一行之间距离的长度

        int lineCount = layout.getLineCount(); // 当前文字共有多少行
        //遍历当前行数
        for (int i = 0; i < lineCount; i++) {
            int lineStart = layout.getLineStart(i); // 当前行文字的开头位置
            int lineEnd = layout.getLineEnd(i); // 当前行文字的结束位置

            // Natural width of this line within the whole text; drawJustifiedLine subtracts it
            // from measuredWidth to find the spare space.
            final float lineWidth = StaticLayout.getDesiredWidth(currentTextString, lineStart, lineEnd, getPaint());

            String currentLineText = currentTextString.substring(lineStart, lineEnd); // 当前行的文字内容

            // 当不是最后一行时才需要计算内容。
            if (i < layout.getLineCount() - 1) {
                // Non-final lines that end in a newline fall through to the plain draw in the else
                // branch.
                if (isJustifiable(currentLineText)) {
                    // 先自己计算出每一个字之间的宽度
                    drawJustifiedLine(canvas, lineStart, currentLineText, lineWidth);
                } else {
                    canvas.drawText(currentLineText, 0f, baseline, textPaint);
                }
            } else {
                canvas.drawText(currentLineText, 0f, baseline, textPaint);
            }

            // Advances by the fixed pitch rather than by the layout's own line tops, so all lines
            // are spaced evenly.
            baseline = baseline + targetLineDistance;
        }

    }

    /**
     * Only delegates to TextView's layout handling.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }


}
