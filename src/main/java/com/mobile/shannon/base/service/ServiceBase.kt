/*
 * One abstract base that serves three roles, chosen by the constructor: a Retrofit API factory, a
 * pie-chart highlighter, and a Glide factory for Uri model loaders. Each role reads host and type
 * back through casts, so a method works only on an instance built by the matching constructor.
 * createApi needs the no-argument constructor, getHighlight the chart constructor, and build the
 * context constructor. In the API role, ServiceClientFactory fills both lazies, and the Retrofit
 * lazy pulls its client from host on first access.
 */
package com.mobile.shannon.base.service

import android.content.Context
import android.net.Uri
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.charts.PieRadarChartBase
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.highlight.IHighlighter
import android.os.ParcelFileDescriptor
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.QMediaStoreUriLoader
import retrofit2.Retrofit
import java.io.File
import java.io.Serializable
import java.util.ArrayDeque
import java.util.Collections

// Depending on the constructor, host and type hold the lazy HTTP client and Retrofit instance,
// a chart with its highlight list, or a context and data class for model loading.
abstract class ServiceBase : ModelLoaderFactory<Uri, Any>, IHighlighter {
    val host: Any
    val type: Serializable

    constructor() {
        // Passing this during construction is possible because lazy does not invoke the factory
        // until value is first read.
        host = lazy(ServiceClientFactory(this, 0))
        // The lazy is cast so it fits the Serializable field; Kotlin's lazy implementations are
        // serializable.
        type = lazy(ServiceClientFactory(this, 1)) as Serializable
    }

    constructor(chart: PieRadarChartBase<*>) {
        type = ArrayList<Any?>()
        host = chart
    }

    constructor(context: Context, dataClass: Class<*>) {
        host = context
        type = dataClass
    }

    override fun getHighlight(x: Float, y: Float): Highlight? {
        val chart = host as PieRadarChartBase<*>
        // Points farther from the centre than the radius get no highlight; a point exactly on the
        // radius still counts.
        if (!(chart.distanceToCenter(x, y) > chart.radius)) {
            var angle = chart.getAngleForPoint(x, y)
            if (chart is PieChart) {
                chart.animator.javaClass
                angle /= 1.0f
            }
            // getIndexForAngle gives a negative index when no slice covers the angle, which ends
            // the search with null.
            val index = chart.getIndexForAngle(angle)
            if (index >= 0) {
                val dataSets = chart.data.dataSets
                var maxEntrySet: DataSet<*>?
                if (dataSets != null && !dataSets.isEmpty()) {
                    maxEntrySet = dataSets[0] as DataSet<*>
                    for (dataSet in dataSets) {
                        dataSet as DataSet<*>
                        if (dataSet.values.size > maxEntrySet!!.values.size) {
                            maxEntrySet = dataSet
                        }
                    }
                } else {
                    maxEntrySet = null
                }
                // The index must fall inside that largest set. With 5 entries, index 4 goes on to
                // the fallback and index 5 returns null.
                if (index < maxEntrySet!!.values.size) {
                    // getHighlightFallback supplies the highlight for this slice
                    return getHighlightFallback()
                }
            }
        }
        return null
    }

    open fun createApi(service: Class<*>): Any {
        // Reading the lazy Retrofit value builds both the client and Retrofit on the first call,
        // even if validation then fails.
        val retrofit = (type as Lazy<*>).value as Retrofit
        if (!service.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        val deque = ArrayDeque<Class<*>>(1)
        deque.add(service)
        // Breadth-first walk over the service and all of its superinterfaces, rejecting any
        // interface that declares type parameters.
        while (!deque.isEmpty()) {
            val candidate = deque.removeFirst()
            if (candidate.typeParameters.size != 0) {
                val builder = StringBuilder("Type parameters are unsupported on ")
                builder.append(candidate.name)
                if (candidate != service) {
                    builder.append(" which is an interface of ")
                    builder.append(service.name)
                }
                throw IllegalArgumentException(builder.toString())
            }
            // Queues the superinterfaces so an inherited generic interface is also caught. In that
            // case the message names both that interface and the service.
            Collections.addAll(deque, *candidate.interfaces)
        }
        return retrofit.create(service)
    }

    @Suppress("UNCHECKED_CAST")
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Uri, Any> {
        val dataClass = type as Class<*>
        val context = host as Context
        // Glide's loader takes the File and Uri loaders for dataClass; its factories build it.
        val factory: ModelLoaderFactory<Uri, *> = if (dataClass == ParcelFileDescriptor::class.java) QMediaStoreUriLoader.FileDescriptorFactory(context) else QMediaStoreUriLoader.InputStreamFactory(context)
        return factory.build(multiFactory) as ModelLoader<Uri, Any>
    }

    override fun teardown() {
    }

    /**
     * Called only after getHighlight confirms the point lies inside the pie and its slice index
     * fits the largest data set.
     */
    abstract fun getHighlightFallback(): Highlight?
}
