package com.mobile.shannon.pax.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.FragmentPhotoBrowseBinding
import com.mobile.shannon.pax.entity.resource.PhotoInfo
import viewutil.loadImage
import com.mobile.shannon.pax.appfunc.copyToClipboard

// The default photo gives the no-argument constructor the framework uses to recreate the fragment
// (after a rotation or a process restore); a recreated one shows no photo.
class PhotoBrowseFragment(val photoInfo: PhotoInfo = PhotoInfo()) : PaxBaseFragment() {
    private val fragmentName = "图片浏览Fragment"

    private var binding: FragmentPhotoBrowseBinding? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentPhotoBrowseBinding.inflate(inflater, container, false).apply {
            binding = this
        }
    }

    override fun initView() {
        binding!!.mPhotoView.setOnClickListener { activity?.finish() }
        // A long press copies the url, then the path, then an empty string. Returning true
        // consumes the event so the click handler does not also fire.
        binding!!.mPhotoView.setOnLongClickListener { copyToClipboard(photoInfo.url ?: photoInfo.path ?: "", success = getString(R.string.copy_succeeded)); true }

        when {
            // The priority is url, then path, then bitmap. Blank strings are skipped, and if none
            // match the view is left unset.
            photoInfo.url?.isNotBlank() == true -> binding!!.mPhotoView.loadImage(R.drawable.ic_image_placeholder, photoInfo.url)
            photoInfo.path?.isNotBlank() == true -> binding!!.mPhotoView.loadImage(R.drawable.ic_image_placeholder, photoInfo.path)
            photoInfo.bitmap != null -> binding!!.mPhotoView.setImageBitmap(photoInfo.bitmap)
        }
    }

    override fun getLogTag(): String {
        return fragmentName
    }

    override fun loadData() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released here so the fragment keeps no reference to the destroyed view.
        // The !! uses in initView assume they run only while the view exists.
        binding = null
    }

    /** Saves the shown photo to the album, the same as the save entry of its menu. */
    fun savePhoto() {
        app.dispatch.SwitchLambda(4, this).invoke(0, "")
    }
}
