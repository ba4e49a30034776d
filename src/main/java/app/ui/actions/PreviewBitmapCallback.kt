/*
 * A function object passed to renderPdfThumbnail that receives the rendered bitmap and has Glide
 * show it in the preview image.
 */
package app.ui.actions

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.veltazo.pdf.fragments.DetailsFragment
import parallax.pdf.word.all.document.reader.viewer.office.R

class PreviewBitmapCallback(
	private val context : FragmentActivity,
	private val fragment : DetailsFragment
) : (Bitmap) -> Unit {
	
	override operator fun invoke(bitmap : Bitmap) {
		// Disk caching is disabled for this request, and the placeholder drawable is shown until
		// the bitmap is set.
		bitmap.run { Glide.with(context).load(this) }
			.apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
			.placeholder(ContextCompat.getDrawable(context, R.drawable.pdf_placeholder)).into(fragment.binding.previewImage)

	}
}
