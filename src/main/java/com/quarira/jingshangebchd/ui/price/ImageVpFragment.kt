/*
 * Builds a ViewPager with one ImageFragment page per URL in the "piclist" argument and keeps a row
 * of indicator dots in step with it. initView creates the pages, the adapter and the indicator.
 * initListener moves the highlighted dot on each page selection. Both use requireView(), so they
 * need the layout from setLayoutId to be inflated already.
 */
package com.quarira.jingshangebchd.ui.price

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseVpLazyFragment
import com.quarira.jingshangebchd.weiget.BottomCircleLinearLayout

class ImageVpFragment : BaseVpLazyFragment() {

    companion object {
        fun newInstance(): ImageVpFragment=ImageVpFragment()
    }
    /**
     * Created in initView over fragmentList, which it shares with this fragment.
     */
    var picPagerAdapter: PicPagerAdapter? =  null
    var fragmentList = arrayListOf<Fragment>()
    /**
     * The URLs copied from the arguments; index i feeds page i.
     */
    private var picList = arrayListOf<String>()

    override fun initView() {
        // "piclist" must be present: the !! throws when it is missing. An empty list gives no
        // pages and hides the dots.
        val picUrls = requireArguments().getStringArrayList("piclist")
        picList.addAll(picUrls!!)
        if (picList.size != 0) {
            val size = picList.size
            if (size > 0) {
                for (i in 0 until size) {
                    val fragment = ImageFragment.newInstance()
                    val bundle = Bundle()
                    Log.e("TAG","pic_url="+picList[i])
                    // Only "pic" is set, so each ImageFragment gets a null title and hides its
                    // title row.
                    bundle.putString("pic", picList[i])
                    fragment.arguments = bundle
                    fragmentList.add(fragment)
                }
            }
        }

        picPagerAdapter = PicPagerAdapter(
            fragmentList, childFragmentManager)
        requireView().findViewById<ViewPager>(R.id.vp).adapter = picPagerAdapter
        // The limit equals the page count, so every page fragment stays alive and downloads its
        // picture once. With 5 URLs, all 5 pages are kept.
        requireView().findViewById<ViewPager>(R.id.vp).offscreenPageLimit = fragmentList.size
        picPagerAdapter!!.notifyDataSetChanged()
        Log.e("TAG","list size = "+fragmentList.size)
        requireView().findViewById<BottomCircleLinearLayout>(R.id.bottom_circle_layout).visibility = if (fragmentList.size>0) View.VISIBLE else View.GONE
        requireView().findViewById<BottomCircleLinearLayout>(R.id.bottom_circle_layout).initViews(fragmentList.size,10,8)
        // Highlights the page the pager currently shows, which is 0 on first setup.
        requireView().findViewById<BottomCircleLinearLayout>(R.id.bottom_circle_layout).changePosition(requireView().findViewById<ViewPager>(R.id.vp).currentItem)
    }

    override fun initListener() {
        requireView().findViewById<ViewPager>(R.id.vp).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                // The view can be gone when the callback fires, so it is checked before the dot is
                // moved.
                if (fragmentList.size>0 && null !=view?.findViewById<View>(R.id.bottom_circle_layout)){
                    view?.findViewById<BottomCircleLinearLayout>(R.id.bottom_circle_layout)?.changePosition(position)
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        })
    }

    /**
     * The layout must contain the vp pager and bottom_circle_layout, which initView and
     * initListener look up.
     */
    override fun setLayoutId(): Int= R.layout.fragment_image_vp

    override fun initData() {
    }
}
