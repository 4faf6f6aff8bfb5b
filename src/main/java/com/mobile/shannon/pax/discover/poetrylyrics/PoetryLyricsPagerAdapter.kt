/*
 * Shows poems in pages of up to three, with one adapter item per page. pages holds one list per
 * page, and each bound holder fills its three fixed slots from that list. Tapping a slot opens
 * PoemDetailActivity for that slot's poem, with INTENT_BOOLEAN_ENABLE_MATCH_POETRY_LYRICS set to
 * true. The adapter reads pages directly, so whoever changes that list must notify the adapter.
 * PoetryLyricsViewHolder looks up every slot view once, when the holder is created.
 */
package com.mobile.shannon.pax.discover.poetrylyrics

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.file.common.Poem
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import viewutil.loadCover
import viewutil.setVisible

class PoetryLyricsPagerAdapter(val context: Context, val pages: ArrayList<List<Poem>>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return pages.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PoetryLyricsViewHolder
        // The listeners index pages[position] when tapped rather than when bound, so they see the
        // page's contents at tap time. A context that is not an Activity makes the tap do nothing.
        val onClickListener1 = View.OnClickListener {
            val activity = context as? Activity
            activity?.let {
                it.startActivity(PoemDetailActivity.getIntent(it, pages[position][0]).also { intent ->
                    intent.putExtra(PoemDetailActivity.INTENT_BOOLEAN_ENABLE_MATCH_POETRY_LYRICS, true)
                })
            }
        }
        holder.item1Container.setOnClickListener(onClickListener1)
        val onClickListener2 = View.OnClickListener {
            val activity = context as? Activity
            activity?.let {
                it.startActivity(PoemDetailActivity.getIntent(it, pages[position][1]).also { intent ->
                    intent.putExtra(PoemDetailActivity.INTENT_BOOLEAN_ENABLE_MATCH_POETRY_LYRICS, true)
                })
            }
        }
        holder.item2Container.setOnClickListener(onClickListener2)
        val onClickListener3 = View.OnClickListener {
            val activity = context as? Activity
            activity?.let {
                it.startActivity(PoemDetailActivity.getIntent(it, pages[position][2]).also { intent ->
                    intent.putExtra(PoemDetailActivity.INTENT_BOOLEAN_ENABLE_MATCH_POETRY_LYRICS, true)
                })
            }
        }
        holder.item3Container.setOnClickListener(onClickListener3)
        // Example: a page of two poems shows and fills slots 1 and 2 and hides slot 3. Slot 3
        // keeps whatever texts it last held, but stays hidden.
        val poemList = pages[position]
        // Each slot is shown only when the current page has a poem for it, so a recycled holder
        // does not keep an earlier page's slot 2 or 3 showing.
        holder.item1Container.setVisible(poemList.isNotEmpty())
        holder.item2Container.setVisible(poemList.size > 1)
        holder.item3Container.setVisible(poemList.size > 2)
        // The nested size checks fill a slot only when the page has a poem for it, so indexing
        // here never passes the end of poemList.
        if (poemList.isNotEmpty()) {
            holder.cover1.loadCover(R.drawable.ic_image_placeholder, poemList[0].appImgUrl)

            // Title and image text are set as given, without the highlighting the list adapter
            // applies. The author line gets the same dash prefix.
            holder.name1.text = poemList[0].title
            holder.content1.text = poemList[0].imageText
            holder.author1.text = "— ${poemList[0].author}"

            if (poemList.size > 1) {
                holder.cover2.loadCover(R.drawable.ic_image_placeholder, poemList[1].appImgUrl)

                holder.name2.text = poemList[1].title
                holder.content2.text = poemList[1].imageText
                holder.author2.text = "— ${poemList[1].author}"

                if (poemList.size > 2) {
                    holder.cover3.loadCover(R.drawable.ic_image_placeholder, poemList[2].appImgUrl)

                    holder.name3.text = poemList[2].title
                    holder.content3.text = poemList[2].imageText
                    holder.author3.text = "— ${poemList[2].author}"
                }
            }
        }
    }

    /**
     * Every page uses one layout, whatever the viewType. Inflating against parent with
     * attachToRoot false gives the root the parent's layout params and leaves attaching to
     * RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PoetryLyricsViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_discover_poetry_lyrics, parent, false))
    }

    /**
     * Finds all fifteen slot views once per holder, so each bind only sets values and listeners.
     */
    class PoetryLyricsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val item1Container: ViewGroup = view.findViewById(R.id.mPoetryLyricItem1)
        val item2Container: ViewGroup = view.findViewById(R.id.mPoetryLyricItem2)
        val item3Container: ViewGroup = view.findViewById(R.id.mPoetryLyricItem3)
        val cover1: ImageView = view.findViewById(R.id.mPoetryLyricCoverIv1)
        val cover2: ImageView = view.findViewById(R.id.mPoetryLyricCoverIv2)
        val cover3: ImageView = view.findViewById(R.id.mPoetryLyricCoverIv3)
        val content1: TextView = view.findViewById(R.id.mPoetryLyricContentTV1)
        val content2: TextView = view.findViewById(R.id.mPoetryLyricContentTV2)
        /**
         * Only the third content view gets ReadFontUtils.applyNormalFont. It is applied once, at
         * holder creation, and carries over to every page later bound to this holder.
         */
        val content3: TextView = view.findViewById<TextView>(R.id.mPoetryLyricContentTV3).also { ReadFontUtils.applyNormalFont(it) }
        val author1: TextView = view.findViewById(R.id.mPoetryLyricAuthorTV1)
        val author2: TextView = view.findViewById(R.id.mPoetryLyricAuthorTV2)
        val author3: TextView = view.findViewById(R.id.mPoetryLyricAuthorTV3)
        val name1: TextView = view.findViewById(R.id.mPoetryLyricNameTV1)
        val name2: TextView = view.findViewById(R.id.mPoetryLyricNameTV2)
        val name3: TextView = view.findViewById(R.id.mPoetryLyricNameTV3)
    }
}
