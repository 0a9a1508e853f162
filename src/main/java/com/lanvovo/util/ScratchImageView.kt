package com.lanvovo.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * A scratch card: the view's image (or grey when it has none) is painted on an overlay that the
 * finger wipes clear, showing what lies behind the view. After each stroke the listener gets the
 * cleared fraction (0..1).
 */
class ScratchImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface IRevealListener {
        /**
         * revealed is true once the whole card is clear; visiblePercent is the cleared fraction.
         */
        fun onRevealed(revealed: Boolean?, visiblePercent: Float?)
    }

    private var listener: IRevealListener? = null
    private var overlay: Bitmap? = null
    private var overlayCanvas: Canvas? = null
    private val path = Path()
    private val erasePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        // 40 dp, e.g. 120 px at density 3.
        strokeWidth = 40 * resources.displayMetrics.density
    }

    fun setRevealListener(listener: IRevealListener?) {
        this.listener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // createBitmap throws on a zero size; until laid out, the view draws and touches as a
        // plain image.
        if (w <= 0 || h <= 0) return
        // A new overlay on every size change, so earlier scratching is lost on resize.
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Grey first, so transparent parts of the drawable still cover what lies behind.
        canvas.drawColor(Color.LTGRAY)
        drawable?.let {
            it.setBounds(0, 0, w, h)
            it.draw(canvas)
        }
        overlay = bitmap
        overlayCanvas = canvas
    }

    override fun onDraw(canvas: Canvas) {
        // super is skipped while an overlay exists, so only the overlay is drawn and cleared
        // pixels show through.
        val bitmap = overlay ?: return super.onDraw(canvas)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val canvas = overlayCanvas ?: return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps a scrolling parent from taking the gesture mid-stroke.
                parent?.requestDisallowInterceptTouchEvent(true)
                path.reset()
                path.moveTo(event.x, event.y)
                // A tap alone clears a dot.
                path.lineTo(event.x + 0.1f, event.y)
            }
            MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                canvas.drawPath(path, erasePaint)
                path.reset()
                invalidate()
                val fraction = clearedFraction()
                // True only when every sampled pixel is clear; a caller wanting a threshold reads
                // the fraction.
                listener?.onRevealed(fraction >= 1f, fraction)
                return true
            }
            else -> return true
        }
        // The whole path since DOWN is cleared again on each move; clearing pixels that are
        // already clear changes nothing.
        canvas.drawPath(path, erasePaint)
        invalidate()
        return true
    }

    /**
     * Share of fully transparent overlay pixels, sampled every 4th pixel in both directions.
     */
    private fun clearedFraction(): Float {
        val bitmap = overlay ?: return 0f
        val w = bitmap.width
        val h = bitmap.height
        // A full copy at each stroke end, e.g. 1000×500 is 500,000 ints (2 MB).
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        var total = 0
        var clear = 0
        // Samples 1 pixel in 16, e.g. 1000×500 gives 250×125 = 31,250 samples.
        for (y in 0 until h step 4) {
            for (x in 0 until w step 4) {
                total++
                if (Color.alpha(pixels[y * w + x]) == 0) clear++
            }
        }
        return if (total == 0) 0f else clear.toFloat() / total
    }
}
