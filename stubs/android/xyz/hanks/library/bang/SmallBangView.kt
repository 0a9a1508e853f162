// Stand-in for SmallBang (xyz.hanks): the like heart holder; draws a grey ring, or a filled (half-clear) red disc when
// selected, behind its child image (selected state passes on to children), and pops on likeAnimation().
package xyz.hanks.library.bang

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

class SmallBangView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        setWillNotDraw(false)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = resources.displayMetrics.density * 2
        paint.style = if (isSelected) Paint.Style.FILL else Paint.Style.STROKE
        paint.color = if (isSelected) Color.argb(128, 229, 57, 53) else Color.GRAY
        paint.strokeWidth = stroke
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f - stroke, paint)
    }

    /**
     * This is only a 300 ms scale pop; the library draws a burst of dots.
     */
    fun likeAnimation() {
        animate().cancel()
        scaleX = 0.6f
        scaleY = 0.6f
        animate().scaleX(1f).scaleY(1f).setDuration(300).start()
    }
}
