package com.quarira.jingshangebchd.utils

import android.app.Activity
import android.content.DialogInterface
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.databinding.LayoutVisionBinding
import com.quarira.jingshangebchd.ui.home.VisionAttrBean
import com.quarira.jingshangebchd.ui.vision.VisionAdapter
import com.quarira.jingshangebchd.ui.vision.VisionSelectBean
import com.quarira.jingshangebchd.ui.vision.VisionTitleAdapter
import com.quarira.jingshangebchd.ui.vision.VisionTitleBean
import com.quarira.jingshangebchd.weiget.CenterLayoutManager
import kotlin.math.min

class MyPopUtils(val mActivity: Activity?){
    val TAG = "MyPopUtils"
    private var alertDialog: AlertDialog? = null
    private var visionBinding: LayoutVisionBinding? = null
    private var visionType = 0
    private var visionAttrBean: VisionAttrBean? = null
    private var visionTitleAdapter: VisionTitleAdapter? = null
    private var visionsAdapter: VisionAdapter? = null
    private var gridManager: CenterLayoutManager? = null
    private var manager: CenterLayoutManager? = null
    private var lastPosition: Int = 0
    private var rightqiuid: Int = 0
    private var leftqiuid: Int = 0
    private var rightzhuid: Int = 0
    private var leftzhuid: Int = 0
    private var visionSelectlist = ArrayList<VisionSelectBean>()
    private var visionsList = ArrayList<ArrayList<VisionSelectBean>>()
    private var titleList = ArrayList<VisionTitleBean>()

    /**
     * Builds a new dialog on every call. visionType, visionAttrBean and visionBinding must be set
     * first, because each is dereferenced with !!.
     */
    private fun initAlertDialog() {
        val view: View = LayoutInflater.from(mActivity).inflate(R.layout.layout_vision_selece, null)
        this.alertDialog = null
        this.gridManager = CenterLayoutManager(mActivity)
        this.manager = CenterLayoutManager(mActivity)
        // mActivity must be non-null here. The inflater above already used it.
        this.alertDialog = AlertDialog.Builder(mActivity!!).create()
        this.alertDialog!!.setView(view)
        // Dismissal empties the three lists so the next call rebuilds them from scratch. Without
        // this, reopening would append a second copy of every value and page.
        this.alertDialog!!.setOnDismissListener { dialogInterface: DialogInterface? ->
            visionSelectlist.clear()
            visionsList.clear()
            titleList.clear()
        }

        val attributes: WindowManager.LayoutParams = this.alertDialog!!.window!!.attributes
        attributes.gravity = Gravity.CENTER_VERTICAL
        // -2 is WRAP_CONTENT for both width and height.
        attributes.width = -2
        attributes.height = -2
        this.alertDialog!!.window!!.attributes = attributes
        // A colour of 0 is fully transparent, so only the inflated layout's own background shows.
        this.alertDialog!!.window!!.decorView.setBackgroundColor(0)
        this.alertDialog!!.window!!.decorView.setPadding(15, 0, 15, 0)

        val titleView: TextView = view.findViewById(R.id.tv_title_select) as TextView
        Log.d(TAG, "initAlertDialog: ---------" + 0)
        when (visionType) {
            1, 2 -> {
                titleView.text = "选择球镜"

                for ((index, aBallBean) in visionAttrBean!!.response.response.aBall.withIndex()){
                    // The page number is index / 20, matching the 20-item chunks built below.
                    // Example: index 45 falls on page 2.
                    visionSelectlist.add(VisionSelectBean(aBallBean.id,aBallBean.value,false,index / 20))
                }
            }
            3, 4 -> {
                titleView.text = "选择柱镜"

                for ((index, aBallBean) in visionAttrBean!!.response.response.aColumn.withIndex()){
                    visionSelectlist.add(VisionSelectBean(aBallBean.id,aBallBean.value,false,index / 20))
                }
            }
            5, 6 -> {
                titleView.text = "选择轴位"
                for ((index, s) in visionAttrBean!!.response.response.axial.withIndex()){
                    // Axis and the other plain string lists use the list index as the id, unlike
                    // sphere and cylinder, which carry the bean's own id.
                    visionSelectlist.add(VisionSelectBean(index,s,false,index / 20))
                }

            }
            7, 8 -> {
                titleView.text = "选择单眼矫正视力"
                for ((index, s) in visionAttrBean!!.response.response.dCorrect.withIndex()){
                    visionSelectlist.add(VisionSelectBean(index,s,false,index / 20))
                }
            }
            9, 10 -> {
                titleView.text = "选择双眼矫正视力"

                for ((index, s) in visionAttrBean!!.response.response.sCorrect.withIndex()){
                    visionSelectlist.add(VisionSelectBean(index,s,false,index / 20))
                }
            }
            11, 12 -> {
                titleView.text = "选择瞳距"

                for ((index, s) in visionAttrBean!!.response.response.distance.withIndex()){
                    visionSelectlist.add(VisionSelectBean(index,s,false,index / 20))
                }
            }
            13, 14 -> {
                titleView.text = "选择下加光"
                for ((index, s) in visionAttrBean!!.response.response.add.withIndex()){
                    visionSelectlist.add(VisionSelectBean(index,s,false,index / 20))
                }
            }
        }
        var currentValue = 0
        var value = 0
        Log.d(TAG, "initAlertDialog: ++++++++++++++" + 0)
        // Split the values into pages of 20; remember the page that runs from >= 0 down to <= 0
        for (index in visionSelectlist.indices.step(20)){
            val subList = visionSelectlist.subList(index,min(index+20,visionSelectlist.size))
            visionsList.add(ArrayList(subList))
            if( visionSelectlist[index].value.toDouble()>=0.0 && visionSelectlist[min(index+19,visionSelectlist.size-1)].value.toDouble()<=0.0 ){
                value = currentValue
            }
            currentValue++
            titleList.add(VisionTitleBean(visionSelectlist[index].value + "至" + visionSelectlist[min(index+20,visionSelectlist.size-1)].value,false))
        }

        // This requires at least one value. A visionType outside 1..14, or an empty source list,
        // leaves titleList empty and this throws.
        titleList[0].select = true

        visionsAdapter = VisionAdapter()
        visionTitleAdapter = VisionTitleAdapter()

        Log.d(TAG, "initAlertDialog: =========="+value)

        // runCatching catches and discards any exception thrown while wiring the views. The dialog
        // is still shown below even if this block fails part-way.
        view!!.runCatching {
            view.findViewById<ImageView>(R.id.iv_close_vision).setOnClickListener { view: View? ->
                alertDialog!!.dismiss()
            }

            view.findViewById<RecyclerView>(R.id.rv_select_vision).layoutManager = gridManager
            view.findViewById<RecyclerView>(R.id.rv_select_vision).adapter = visionsAdapter
            view.findViewById<RecyclerView>(R.id.rv_select_vision).isNestedScrollingEnabled = false
            manager!!.orientation=RecyclerView.HORIZONTAL
            view.findViewById<RecyclerView>(R.id.rv_title_rv).layoutManager = manager
            view.findViewById<RecyclerView>(R.id.rv_title_rv).adapter = visionTitleAdapter
            visionTitleAdapter!!.setList(titleList)
            visionsAdapter!!.setList(visionsList)
            visionTitleAdapter!!.setOnItemClickListener(object :
                VisionTitleAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {

                    // Moving forward scrolls through the CenterLayoutManager, and moving back uses
                    // the RecyclerView's own smooth scroll.
                    if (lastPosition < position) {
                        view.findViewById<RecyclerView>(R.id.rv_select_vision).layoutManager!!
                            .smoothScrollToPosition(
                                view.findViewById<RecyclerView>(R.id.rv_select_vision),
                                RecyclerView.State(), position
                            )
                    } else {
                        view.findViewById<RecyclerView>(R.id.rv_select_vision)
                            .smoothScrollToPosition(position)
                    }
                    Log.d(TAG, "onItemClick: +$position")
                    // lastPosition is a field that initAlertDialog never resets, so it carries
                    // over between openings of the dialog.
                    lastPosition = position
                }

            })
            // Passes the zero-crossing page found above. value stays 0 when no page matched.
            scrollTo0(value)

             view.findViewById<RecyclerView>(R.id.rv_select_vision).addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // The last visible page drives the title strip, so the highlighted range
                        // follows the grid after each scroll.
                        val findLastVisibleItemPosition =
                            gridManager!!.findLastVisibleItemPosition()
                        Log.d(
                            TAG,
                            "onScrollStateChanged: +$findLastVisibleItemPosition"
                        )
                        manager!!.smoothScrollToPosition(view.findViewById(R.id.rv_title_rv),
                            RecyclerView.State(), findLastVisibleItemPosition)
                        // The clamp keeps the highlighted index within titleList.
                        scrollTitle(min(findLastVisibleItemPosition,titleList.size-1))
                        Log.d(
                            TAG,
                            "onScrollStateChanged: $newState---$findLastVisibleItemPosition"
                        )
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                    }
                })
        }

        // position is the page index and position2 is the index within that page. Odd types write
        // the right-eye field and even types the left. Only types 1 to 4 also keep the item id.
        visionsAdapter!!.setOnItemClickListener(object : VisionAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, position2: Int) {
                when (visionType) {
                    1 -> {
                        visionBinding!!.tvQiuRight.text = visionsList[position][position2].value
                        rightqiuid=visionsList[position][position2].id
                    }
                    2 -> {
                        visionBinding!!.tvQiuLeft.text = visionsList[position][position2].value
                        leftqiuid=visionsList[position][position2].id
                    }
                    3 -> {

                        visionBinding!!.tvZhuRight.text = visionsList[position][position2].value
                        rightzhuid=visionsList[position][position2].id
                    }
                    4 -> {

                        visionBinding!!.tvZhuLeft.text = visionsList[position][position2].value
                        leftzhuid=visionsList[position][position2].id
                    }
                    5 -> {
                        visionBinding!!.tvZhouRight.text = visionsList[position][position2].value
                    }
                    6 -> {
                        visionBinding!!.tvZhouLeft.text = visionsList[position][position2].value
                    }
                    7 -> {
                        visionBinding!!.tvSingleRight.text = visionsList[position][position2].value
                    }
                    8 -> {
                        visionBinding!!.tvSingleLeft.text = visionsList[position][position2].value
                    }
                    9 -> {
                        visionBinding!!.tvDoubleRight.text = visionsList[position][position2].value
                    }
                    10 -> {
                        visionBinding!!.tvDoubleLeft.text = visionsList[position][position2].value
                    }
                    11 -> {
                        visionBinding!!.tvTongRight.text = visionsList[position][position2].value
                    }
                    12 -> {
                        visionBinding!!.tvTongLeft.text = visionsList[position][position2].value
                    }
                    13 -> {
                        visionBinding!!.tvAddRight.text = visionsList[position][position2].value
                    }
                    14 -> {
                        visionBinding!!.tvAddLeft.text = visionsList[position][position2].value
                    }
                }

                // Picking a value closes the dialog, which also runs the dismiss listener that
                // clears the lists.
                alertDialog!!.dismiss()

            }

        })
        alertDialog!!.show()
    }

}
