/*
 * Shows a drawer that lists portals grouped into collapsible sections and lets the user pick one.
 * onViewCreated calls the presenter's getPortal, and refreshDrawer turns the presenter's cached
 * portal beans into sections, creating the adapter on the first call and refilling it on later
 * ones. A selection, whether restored from ConfigStore or made by a click through
 * SectionSelectListener, clears every item's flag, marks one item, saves its guid, asks the
 * presenter for that portal's cards and hides the drawer. Showing and hiding fade and slide the
 * section layout over 200 ms, and the root becomes invisible only after the hide animation ends.
 */
package com.quaralia.app.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaralia.app.adapter.MainDrawerItemAdapter
import com.quaralia.app.bean.MainDrawerHeaderBean
import com.quaralia.app.bean.MainDrawerItemBean
import com.quaralia.app.impl.IMainModule.IPresenter
import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplPortalChangeFragmentBinding
import com.qmuiteam.qmui.widget.section.QMUISection
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter
import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout
import lib.frame.core.common.info.CommonInfo
import lib.frame.core.store.ConfigStore
import com.framework.ui.util.ViewUtil

open class ChangePortalFragment : Fragment() {
    /**
     * 抽屉式菜单是否显示
     */
    private var drawerVisible = true

    private var binding: WplPortalChangeFragmentBinding? = null

    private var presenter: IPresenter? = null

    private var adapter: MainDrawerItemAdapter? = null

    /**
     * Null until refreshDrawer runs; the same list is handed to the adapter and walked by
     * clearSelection and selectPortalByGuid, so selection flags set here show up in the adapter.
     */
    private var sections: List<QMUISection<MainDrawerHeaderBean, MainDrawerItemBean>>? =  null

    private var visibilityListener: OnDrawerVisibilityListener? = null

    fun getBinding(): WplPortalChangeFragmentBinding? {
        return binding
    }

    /**
     * Reads the presenter's cached portal at index position and turns each of its children into
     * one item carrying name and guid. With no presenter or no cache, the header gets no title and
     * the section is empty; position must be a valid index into the cache.
     */
    open fun buildSection(title: String?, expanded: Boolean,position:Int): QMUISection<MainDrawerHeaderBean, MainDrawerItemBean> {
        val header = MainDrawerHeaderBean()
        val items: MutableList<MainDrawerItemBean> = ArrayList<MainDrawerItemBean>()
        val portal = presenter?.getCachedPortalBeans()
        portal?.let {
            val itemArray = portal[position].children

            header.setTitle(title)
            for (i in itemArray.indices) {
                val item = MainDrawerItemBean()
                item.setTitle(itemArray[i].portalname)
                item.setPortalguid(itemArray[i].portalguid)
                items.add(item)
            }
        }
        return QMUISection(header, items, expanded)
    }

    /**
     * One collapsed section per cached portal, titled with its name; with no cache it returns an
     * empty list, never null.
     */
    open fun buildSections(): List<QMUISection<MainDrawerHeaderBean, MainDrawerItemBean>>? {
        val result: MutableList<QMUISection<MainDrawerHeaderBean, MainDrawerItemBean>> =
            ArrayList<QMUISection<MainDrawerHeaderBean, MainDrawerItemBean>>()
        val portal = presenter?.getCachedPortalBeans()
        portal?.let {
            for (i in portal.indices) {
                result.add(buildSection(portal[i].portalname, false,i))
            }
        }
        return result
    }

    open fun getAdapter(): MainDrawerItemAdapter? {
        return adapter
    }


    fun isDrawerVisible(): Boolean {
        return drawerVisible
    }

    /**
     * The key is "showing_protalguid_" plus the login id, so a login id of u1 gives
     * showing_protalguid_u1 and each user restores their own last portal. sections must already be
     * built, because the new adapter receives the current list.
     */
    open fun initDrawerPortalData() {
        //从缓存中获取当前显示Portal的guid如果没有-选择第一个Portal显示
        var keyLastPortal = "showing_protalguid"
        keyLastPortal += "_" + CommonInfo.getInstance().getUserInfo().optString("loginid")
        val adapter = MainDrawerItemAdapter()
        adapter.setData(sections)
        val selectListener: QMUIStickySectionAdapter.Callback<MainDrawerHeaderBean, MainDrawerItemBean> =
            SectionSelectListener(adapter, this, keyLastPortal)
        adapter.setCallback(selectListener)
        setAdapter(adapter)
        // Without a view binding this block is skipped, but the adapter is still stored and a
        // selection still runs.
        binding?.sectionLayout?.let {
            it.setAdapter(getAdapter(), false)
            // 条目默认占满宽度、高度自适应
            it.setLayoutManager(object : LinearLayoutManager(it.getContext()) {
                override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
                    return RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            })
            it.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            it.recyclerView.setHasFixedSize(true)
        }
        // Runs after the adapter is stored, because selectItem refreshes it through getAdapter.
        selectPortalByGuid(keyLastPortal)
    }

    open fun loadCards(sectionItem: MainDrawerItemBean) {
        presenter?.getCards(sectionItem.getPortalguid())
    }

    interface OnDrawerVisibilityListener {
        fun onVisibilityChanged(isVisible: Boolean)
    }

    /**
     * A null bean still clears every selection, refreshes the list and closes the drawer, but
     * saves nothing and loads no cards.
     */
    open fun selectItem(bean: MainDrawerItemBean?, keyLastPortal: String?) {
        clearSelection(sections)
        bean?.let {
            it.setSelected(true)
            //记录选中
            ConfigStore.setConfigValue(keyLastPortal, it.getPortalguid())
            //执行操作
            loadCards(it)
        }
        //通知更新
        getAdapter()?.notifyDataSetChanged()
        //关闭窗口
        setDrawerVisible(false)
    }

    open fun clearSelection(sections: List<QMUISection<MainDrawerHeaderBean, MainDrawerItemBean>>?) {
        sections?.let {
            for (section in sections) {
                for (j in 0 until section.getItemCount()) {
                    val sectionItem = section.getItemAt(j)
                    sectionItem.setSelected(false)
                }
            }
        }
    }

    open fun setAdapter(adapter: MainDrawerItemAdapter?) {
        this.adapter = adapter
    }

    fun setPresenter(presenter: IPresenter?) {
        this.presenter = presenter
    }

    /**
     * The listener hears the change before any animation starts. Showing makes the root visible at
     * once while the section layout fades in from 0 and slides down from -100 px; hiding plays the
     * reverse and sets the root INVISIBLE only in onAnimationEnd, so it stays visible for those
     * 200 ms.
     */
    fun setDrawerVisible(visible: Boolean) {
        drawerVisible = visible
        if (visibilityListener != null) {
            visibilityListener?.onVisibilityChanged(visible)
        }
        if (visible) {
            binding?.sectionLayout?.let { sectionLayout ->
                    val alphaAnimator: Animator =
                        ObjectAnimator.ofFloat(sectionLayout, "alpha", 0f, 0.7f, 1f)
                    val translationAnimator: Animator =
                        ObjectAnimator.ofFloat(sectionLayout, "translationY", -100f, 0f)
                    val animatorSet = AnimatorSet()
                    animatorSet.playTogether(alphaAnimator, translationAnimator)
                    animatorSet.setDuration(200).start()

            }
            binding?.root.let {
                it?.visibility = View.VISIBLE
            }
        } else {
            binding?.sectionLayout?.let {
                val alphaAnimator: Animator =
                    ObjectAnimator.ofFloat(it, "alpha", 1f, 0.7f, 0f)
                val translationAnimator: Animator =
                    ObjectAnimator.ofFloat(it, "translationY", 0f, -100f)
                val animatorSet = AnimatorSet()
                animatorSet.playTogether(alphaAnimator, translationAnimator)
                animatorSet.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        getBinding()?.root.let {
                            it?.visibility = View.INVISIBLE
                        }
                    }
                })
                animatorSet.setDuration(200).start()

            }
        }
    }

    fun setVisibilityListener(listener: OnDrawerVisibilityListener?) {
        visibilityListener = listener
    }

    /**
     * 根据guid设定那个portal选中
     */
    open fun selectPortalByGuid(keyLastPortal: String?) {
        // A first pass looks for the saved guid; TextUtils.equals also treats two nulls as equal.
        // Otherwise the first item of the first non-empty section is chosen. If no section has
        // items, nothing is selected and the drawer stays as it is.
        sections?.let {
            val portalGuid = ConfigStore.getConfigValue(keyLastPortal)
            for (section in sections!!) {
                for (j in 0 until section.getItemCount()) {
                    val sectionItem = section.getItemAt(j)
                    if (TextUtils.equals(portalGuid, sectionItem.getPortalguid())) {
                        selectItem(sectionItem,keyLastPortal)
                        return
                    }
                }
            }
            for (section in sections!!) {
                if (section.getItemCount() > 0) {
                    selectItem(section.getItemAt(0),keyLastPortal)
                    return
                }
            }
        }
    }


    /**
     * Header clicks fold or unfold that section in place; any other click resolves the item at the
     * position and passes it to the fragment with the key captured at creation. Long clicks are
     * not consumed.
     */
    class SectionSelectListener(
        private val adapter: MainDrawerItemAdapter,
        private val fragment: ChangePortalFragment,
        private val keyLastPortal: String?
    ) : QMUIStickySectionAdapter.Callback<MainDrawerHeaderBean, MainDrawerItemBean> {


        override fun onItemLongClick(holder: QMUIStickySectionAdapter.ViewHolder, position: Int): Boolean {
            return false
        }

        override fun onItemClick(holder: QMUIStickySectionAdapter.ViewHolder, position: Int) {
            if (holder is MainDrawerItemAdapter.HeaderViewHolder) {
                adapter.toggleFold(holder.getAdapterPosition(), false)
            } else {
                val bean: MainDrawerItemBean? = adapter.getSectionItem(position)
                fragment.selectItem(bean,keyLastPortal)
            }
        }

        override fun loadMore(section: QMUISection<MainDrawerHeaderBean, MainDrawerItemBean>, isExpanded: Boolean) {
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WplPortalChangeFragmentBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the forced non-null cannot fail here.
        return binding?.root.let { it!! }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap on the container closes the drawer.
        binding?.flPortalContainer?.setOnClickListener {
            setDrawerVisible(false)
        }
        setDrawerVisible(drawerVisible)
        presenter?.getPortal()
    }


    /**
     * Caps the layout at 60% of the screen height: with 2000 px the cap is 1200, so a 1500 px list
     * sets the layout to 1200, an 800 px list sets it to 800, and exactly 1200 leaves it
     * untouched.
     */
    class LayoutHeightAdjuster(private val layout: QMUIStickySectionLayout) : Runnable {
        /**
         * Posted with post, so it runs after a layout pass when the list height has been measured.
         */
        override fun run() {
            val displayMetrics = layout.getResources().displayMetrics
            val maxHeightPx = (displayMetrics.heightPixels * 0.6f).toInt()
            val height = layout.recyclerView.height
            if(height>maxHeightPx)
                ViewUtil.setViewHeight(layout,null,maxHeightPx)
            if(height < maxHeightPx)
                ViewUtil.setViewHeight(layout,null,height)
        }
    }

    open fun refreshDrawer() {
        // The first refresh creates the adapter through initDrawerPortalData; later refreshes give
        // the existing adapter the new sections and select the kept portal in them again.
        sections = buildSections()
        getAdapter()?.let{
            it.setData(sections)
            // This key must match the one built in initDrawerPortalData; otherwise the saved guid
            // is not found and the first item is selected instead.
            selectPortalByGuid("showing_protalguid_" + CommonInfo.getInstance().getUserInfo().optString("loginid"))
        }?:initDrawerPortalData()
        // The height is measured again after each refresh, because the new sections can change the
        // list height.
        binding?.sectionLayout?.let { layout ->
            layout.post(LayoutHeightAdjuster(layout))
        }
    }
}
