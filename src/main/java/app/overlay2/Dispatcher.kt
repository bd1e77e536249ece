/*
 * Bundles unrelated callback and helper behaviour into one class whose instances keep a single
 * untyped target, which each method casts to the type it needs. The constructors pick a kind and
 * the target, so callers must pair a Dispatcher with the methods that match its target; any other
 * method fails with a ClassCastException. The methods forward list changes, compute margin-aware
 * view bounds, answer fluent builder calls, merge pointer state, and prepare image requests. The
 * companion parses SVG-style path data, using the dispatcher's target as a reusable, growable
 * float buffer. Storage methods write length-prefixed records and clear the directory once it
 * grows past a limit.
 */
package app.overlay2

import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.os.StatFs
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.compose.foundation.b2_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidComposeView

import app.analytics.Position
import app.annotations.AnnotationSet
import app.capture.CaptureState
import app.collection.LongKeyedMap
import app.config.FeatureContext
import app.consent6.ConsentMultiHolder
import app.consent6.Dispatcher as ConsentDispatcher
import app.container.ServiceLocator
import app.coroutines.ButtonStyle
import app.coroutines.SelectionController
import app.descriptors.DeclarationOwner
import app.descriptors.DescriptorCopyBuilder
import app.descriptors.FunctionDeclaration
import app.errors.CrashReporterTask
import app.eval.CustomEvaluatorCallback
import app.eval.CustomEvaluatorHolder
import app.eval.EvalUtils
import app.flags.FeatureFlags
import app.image2.BitmapRecorder
import app.image2.ScaledBitmap
import app.imaging.ConfigSets
import app.imaging.NetworkMonitor
import app.imaging.SizeRules
import app.layout.LayoutMeasurer
import app.lazylist.ConsentFragment
import app.lazylist.LocalColors
import app.lazylist.SemanticsConfig
import app.lazylist2.AutoRenewPlanStrings
import app.loader.LoaderCore
import app.logger.Logger2
import app.logging.LogUtils
import app.menu.MenuCallback
import app.menu.MenuModel
import app.names.DeclarationName
import app.payload.FilePayload
import app.pointer.PointerChange
import app.pointer.PointerEventData
import app.pointer.PointerHistory
import app.receivers.FragmentListener
import app.receivers.ScreenFragment
import app.recycler.ChildBoundsCallback
import app.recycler.ColorScheme
import app.recycler.ItemLayoutParams
import app.recycler.ListController
import app.recycler.TextFieldKt
import app.replay.InputState
import app.sizing.ScaleMode
import app.sizing.SizeDimension
import app.sizing.TargetSize
import app.splash.Api31Dispatcher
import app.storage.FileStorage
import app.tasks.TaskSource
import app.toolbar.ToolbarMenuHost
import app.types.DataSource
import app.typesubst.TypeSubstitutionInfo
import app.vector.PathArc
import app.vector.PathArcRel
import app.vector.PathClose
import app.vector.PathCubic
import app.vector.PathCubicRel
import app.vector.PathHorizontal
import app.vector.PathHorizontalRel
import app.vector.PathLine
import app.vector.PathLineRel
import app.vector.PathMove
import app.vector.PathMoveRel
import app.vector.PathNumberParser
import app.vector.PathQuad
import app.vector.PathQuadRel
import app.vector.PathQuadratic
import app.vector.PathQuadraticRel
import app.vector.PathSmoothQuad
import app.vector.PathSmoothQuadRel
import app.vector.PathVertical
import app.vector.PathVerticalRel
import app.viewfilter.ViewFilter
import app.visibility.VisibilityInfo
import app.evdenia.LogFileStore
import com.weltavik.ui.MainActivity
import gesture.GestureTarget
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.min

/**
 * kind selects behaviour only in toString and in the single-Int constructor; every other method
 * depends only on the runtime type of target, which is mutable because the path parser replaces it
 * with a larger buffer.
 */
class Dispatcher(val kind:Int, var target:Any?):
    ServiceLocator, ConsentFragment, FragmentListener, ColorScheme, ChildBoundsCallback, LayoutMeasurer, MenuCallback,
    DescriptorCopyBuilder, CustomEvaluatorCallback {

    /**
     * Works with minScrollOffset to bound scrolling inside the view's padded content: with height
     * 500 and bottom padding 20, the maximum is 480.
     */
    override val maxScrollOffset: Int
        get() { val t=this.target as TextFieldKt
            return t.height - t.getPaddingBottom() }

    /**
     * Each set* builder method returns this without storing its argument, so chained calls change
     * nothing and build yields only what target already holds.
     */
    override fun setSubstitution(substitution:TypeSubstitutionInfo):DescriptorCopyBuilder { return this }
    override fun setValueParameters(list:List<*>):DescriptorCopyBuilder { return this }
    /**
     * Requires target to be a CrashReporterTask; the builder settings above have no influence on
     * the returned value.
     */
    override fun build(): FunctionDeclaration{ return this.target as CrashReporterTask }
    /**
     * Insert, remove, change and move events are forwarded to the ListController's observable with
     * the same position and count, so target must be a ListController for all four.
     */
    override fun onInserted(position:Int, count:Int) { (this.target as ListController).observable.notifyInserted(position,count) }
    override fun setName(name:DeclarationName):DescriptorCopyBuilder { return this }
    override fun setKind(kind:Int):DescriptorCopyBuilder { return this }
    override fun setAdditionalAnnotations(annotations:AnnotationSet):DescriptorCopyBuilder { return this }
    override fun setSignatureChange(): DescriptorCopyBuilder { return this }
    override fun onRemoved(position:Int, count:Int) { (this.target as ListController).observable.notifyRemoved(position,count) }
    /**
     * Returns false for every menu and item, so selection is never handled here.
     */
    override fun onMenuItemSelected(menu:MenuModel, item:MenuItem):Boolean { return false }
    override fun setPreserveSourceElement(): DescriptorCopyBuilder { return this }
    override fun setDropOriginalInContainingParts(): DescriptorCopyBuilder { return this }
    /**
     * Subtracts both the decoration inset and the top margin from the view's top: with top 100,
     * inset 8 and margin 4 the result is 88. The view's layout params must be ItemLayoutParams or
     * the cast throws.
     */
    override fun getTopWithMargin(view:View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        return view.top - (view.layoutParams as ItemLayoutParams).decorInsets.top - layoutParams.topMargin }
    override fun setOwner(owner:DeclarationOwner):DescriptorCopyBuilder { return this }
    /**
     * The proxy's return value is not kept, so this returns null whether or not the remote call
     * succeeds; only RemoteException is caught and logged, and any other exception propagates to
     * the caller.
     */
    override fun evaluate(name:String, map:HashMap<*,*>):Any? {
        try{ (this.target as CustomEvaluatorHolder).proxy.evaluate(name,map) }
        catch (e: RemoteException){ EvalUtils.logError("Error calling customEvaluator proxy:".plus(e.message.toString())) }
        return null }
    override fun setHiddenToOvercomeSignatureClash(): DescriptorCopyBuilder { return this }
    override fun onChanged(position:Int, count:Int) { (this.target as ListController).observable.notifyChanged(position,count) }
    /**
     * Asks the first two measurers in order and returns the first non-null position. If the first
     * returns a result the second is never called; if both return null so does this. The array
     * needs at least two entries unless the first one answers.
     */
    override fun measure(gestureTarget: GestureTarget, width: Int, height: Int): Position? {
        @Suppress("UNCHECKED_CAST")
        val measurers=(this.target as Array<LayoutMeasurer>)
        repeat(2){ val result=measurers[it].measure(gestureTarget,width,height)
            if(result!=null) return result }
        return null }
    override fun setHiddenForResolutionEverywhereBesideSupercalls(): DescriptorCopyBuilder { return this }
    /**
     * Lower scroll bound; with top padding 16 it is 16, while maxScrollOffset gives the upper
     * bound.
     */
    override val minScrollOffset: Int
        get() { return (this.target as TextFieldKt).getPaddingTop() }
    override fun setCopyOverrides(): DescriptorCopyBuilder { return this }

    /**
     * Only kind 5 adds the fragment; the nullable cast means a null target prints as "null"
     * instead of throwing.
     */
    override fun toString(): String {
        return when(kind){
            5 -> super.toString() + "{fragment=" + (this.target as ScreenFragment?) + "}"
            else -> super.toString() } }

    override fun setVisibility(visibility:VisibilityInfo):DescriptorCopyBuilder {
        return this }

    /**
     * If the toolbar's overflow menu is already showing, the panel is reported closed. Otherwise
     * the panel is opened only when onPreparePanel returns true for this menu.
     */
    override fun onMenuModeChange(menu:MenuModel) {
        val host=this.target as ToolbarMenuHost
        val callback=host.windowCallback
        if(host.decorToolbar.toolbar.isOverflowMenuShowing())
            callback.onPanelClosed(108,menu)
         else{ if(callback.onPreparePanel(0, null, menu))
            callback.onMenuOpened(108, menu) } }

    override fun onMoved(position:Int, count:Int) { (this.target as ListController).observable.notifyMoved(position,count) }

    override fun setModality(modality:Int): DescriptorCopyBuilder {
        return this }

    override fun setReturnType(type:DataSource): DescriptorCopyBuilder{ return this }
    override fun setOriginal(): DescriptorCopyBuilder { return this }

    companion object {
        @JvmStatic
        fun parsePathData(dispatcher: Dispatcher, pathData: String): ArrayList<Any> {
            val nList = ArrayList<Any>()
            var i = 0
            var end = pathData.length
            // Trims leading and trailing characters with code 32 or below, which covers spaces and
            // control characters such as tabs and newlines.
            while (i < end && pathData[i].code - 32 <= 0) i++
            while (end > i && pathData[end - 1].code - 32 <= 0) end--
            var count = 0
            // Each pass finds one command letter, reads its numbers, emits objects, and resumes
            // where number parsing stopped.
            while (i < end) {
                var movePoint2 = 0
                var charAt = '\u0000'
                // Skip ahead to the next command letter; 'e' belongs to number exponents.
                while (true) {
                    // movePoint2 always points one past the candidate character, so number parsing
                    // starts right after the letter.
                    movePoint2 = i + 1
                    charAt = pathData[i]
                    // Setting bit 32 lowercases ASCII letters; the product is zero or negative
                    // only when the code lies between 'a' (97) and 'z' (122), and 'e' (101) is
                    // excluded so exponents like 1e5 are not treated as commands.
                    val lower = charAt.code or 32
                    if ((lower - 122) * (lower - 97) <= 0 && lower != 101) break
                    // Reaching the end without a letter marks the command as absent; the loop then
                    // ends via the else branch.
                    if (movePoint2 >= end) {
                        charAt = '\u0000'
                        break
                    }
                    i = movePoint2
                }
                if (charAt != '\u0000') {
                    val lower = charAt.code or 32
                    // Close commands take no numbers, so parsing is skipped and movePoint2 stays
                    // just past the letter.
                    if (lower != 122) {
                        // Skips whitespace between the letter and its first number.
                        while (movePoint2 < end && pathData[movePoint2].code - 32 <= 0) movePoint2++
                        val isArc = lower == 97
                        // count restarts for every command, so the buffer only ever holds the
                        // current command's numbers.
                        count = 0
                        var x = 0f
                        do {
                            // The two arc flags are single characters, so they are read one at a time.
                            val compactValueAt: Long =
                                if (isArc && 3 <= count && count < 5) PathNumberParser.parseNumber(
                                    pathData,
                                    movePoint2,
                                    min(movePoint2 + 1, end)
                                ) else PathNumberParser.parseNumber(pathData, movePoint2, end)
                            // High half holds the next index, low half the float bits.
                            movePoint2 = (compactValueAt ushr 32).toInt()
                            // A NaN from the parser means no number was found, which stops the
                            // loop without storing anything.
                            x = Float.fromBits((compactValueAt and 0xffffffffL).toInt())
                            if (!x.isNaN()) {
                                // target is read again on every number because an earlier growth
                                // step may have replaced the array.
                                val values = dispatcher.target as FloatArray
                                val nextCount = count + 1
                                values[count] = x
                                // Grows as soon as the next write would fall outside the array:
                                // with size 4, writing index 3 gives nextCount 4, so an 8-slot
                                // array is created and the 4 values are copied.
                                if (nextCount >= values.size) {
                                    val grown = FloatArray(nextCount * 2)
                                    dispatcher.target = grown
                                    System.arraycopy(values, 0, grown, 0, values.size)
                                }
                                count = nextCount
                            }
                            // Commas and whitespace both act as separators, so "1,2" and "1 2"
                            // parse the same way.
                            while (movePoint2 < end && (pathData[movePoint2].code - 32 <= 0 || pathData[movePoint2] == ',')) movePoint2++
                        } while (movePoint2 < end && !x.isNaN())
                    }
                    // Read after parsing, so it is the grown buffer; it may still hold values from
                    // earlier commands beyond count, which the loops below never reach.
                    val fArr=dispatcher.target as FloatArray
                    // Matching is case-sensitive: uppercase letters make absolute objects and
                    // lowercase ones relative objects; a letter with no branch, such as 'b',
                    // throws IllegalArgumentException.
                    when(charAt){
                        'A' -> {
                            // Arcs take 7 values, and the fourth and fifth become booleans, true
                            // for any non-zero value. Leftover values are dropped: with count 9,
                            // last is 2, so one arc is built and 2 values are ignored.
                            val last = count - 7
                            var index = 0
                            while (index <= last) {
                                nList.add(PathArc(fArr[index], fArr[index + 1], fArr[index + 2], fArr[index + 3].compareTo(0.0f) != 0, fArr[index + 4].compareTo(0.0f) != 0, fArr[index + 5], fArr[index + 6]))
                                index += 7
                            }
                        }
                        'C' -> {
                            val last = count - 6
                            var index = 0
                            while (index <= last) {
                                // Six values per cubic; with count 12 two cubics are built.
                                nList.add(PathCubic(fArr[index], fArr[index + 1], fArr[index + 2], fArr[index + 3], fArr[index + 4], fArr[index + 5]))
                                index += 6
                            }
                        }
                        'H' -> {
                            // One value per horizontal line; count 3 gives three objects.
                            val last = count - 1
                            var index = 0
                            while (index <= last) {
                                nList.add(PathHorizontal(fArr[index]))
                                index++
                            }
                        }
                        'L' -> {
                            // Pairs of values; an odd trailing value is ignored.
                            val last = count - 2
                            var index = 0
                            while (index <= last) {
                                nList.add(PathLine(fArr[index], fArr[index + 1]))
                                index += 2
                            }
                        }
                        'M' -> {
                            // The first pair moves and each later pair draws a line, so "M 1 2 3
                            // 4" gives PathMove(1,2) then PathLine(3,4). Fewer than two values
                            // emit nothing.
                            val last = count - 2
                            if (last >= 0) {
                                nList.add(PathMove(fArr[0], fArr[1]))
                                var index = 2
                                while (index <= last) {
                                    nList.add(PathLine(fArr[index], fArr[index + 1]))
                                    index += 2
                                }
                            }
                        }
                        'Q' -> {
                            // Four values per quadratic curve.
                            val last = count - 4
                            var index = 0
                            while (index <= last) {
                                nList.add(PathQuadratic(fArr[index], fArr[index + 1], fArr[index + 2], fArr[index + 3]))
                                index += 4
                            }
                        }
                        'S' -> {
                            // Smooth bezier.
                            val last = count - 4
                            // Four values per object, the same grouping as 'Q'.
                            var index = 0
                            while (index <= last) {
                                nList.add(PathQuad(fArr[index], fArr[index + 1], fArr[index + 2], fArr[index + 3]))
                                index += 4
                            }
                        }
                        'T' -> {
                            // Smooth quadratic.
                            val last = count - 2
                            // Two values per object.
                            var index = 0
                            while (index <= last) {
                                nList.add(PathSmoothQuad(fArr[index], fArr[index + 1]))
                                index += 2
                            }
                        }
                        'V' -> {
                            // One value per vertical line.
                            val last = count - 1
                            var index = 0
                            while (index <= last) {
                                nList.add(PathVertical(fArr[index]))
                                index++
                            }
                        }
                        'Z', 'z' -> {
                            // Path close.
                            nList.add(PathClose.instance)
                        }
                        'a' -> {
                            // Relative arc.
                            val last = count - 7
                            // Same 7-value grouping and flag rule as 'A', producing relative arcs.
                            var index = 0
                            while (index <= last) {
                                nList.add(PathArcRel(fArr[index], fArr[index + 1], fArr[index + 2], fArr[index + 3].compareTo(0.0f) != 0, fArr[index + 4].compareTo(0.0f) != 0, fArr[index + 5], fArr[index + 6]))
                                index += 7
                            }
                        }
                        'c' -> {
                            // Relative cubic.
                            val last = count - 6
                            // Six values per relative cubic.
                            var index = 0
                            while (index <= last) {
                                nList.add(PathCubicRel(fArr[index], fArr[index + 1], fArr[index + 2], fArr[index + 3], fArr[index + 4], fArr[index + 5]))
                                index += 6
                            }
                        }
                        'h' -> {
                            // Relative horizontal line.
                            val last = count - 1
                            // One value per relative horizontal line.
                            var index = 0
                            while (index <= last) {
                                nList.add(PathHorizontalRel(fArr[index]))
                                index++
                            }
                        }
                        'l' -> {
                            // Relative linear line.
                            val last = count - 2
                            // Pairs of values; an odd trailing value is ignored.
                            var index = 0
                            while (index <= last) {
                                nList.add(PathLineRel(fArr[index], fArr[index + 1]))
                                index += 2
                            }
                        }
                        'm' -> {
                            // Mirrors 'M': the first pair is a relative move and later pairs are
                            // relative lines.
                            val last = count - 2
                            if (last >= 0) {
                                nList.add(PathMoveRel(fArr[0], fArr[1]))
                                var index = 2
                                while (index <= last) {
                                    nList.add(PathLineRel(fArr[index], fArr[index + 1]))
                                    index += 2
                                }
                            }
                        }
                        'q' -> {
                            // Relative quadratic bezier.
                            val last = count - 4
                            // Four values per relative quadratic curve.
                            var index = 0
                            while (index <= last) {
                                nList.add(PathQuadraticRel(fArr[index], fArr[index + 1], fArr[index + 2], fArr[index + 3]))
                                index += 4
                            }
                        }
                        's' -> {
                            // Relative, smooth curve.
                            val last = count - 4
                            // Four values per object, like 's' in its absolute form.
                            var index = 0
                            while (index <= last) {
                                nList.add(PathQuadRel(fArr[index], fArr[index + 1], fArr[index + 2], fArr[index + 3]))
                                index += 4
                            }
                        }
                        't' -> {
                            // Relative, smooth quadratic.
                            val last = count - 2
                            // Two values per object.
                            var index = 0
                            while (index <= last) {
                                nList.add(PathSmoothQuadRel(fArr[index], fArr[index + 1]))
                                index += 2
                            }
                        }
                        'v' -> {
                            // Relative vertical line.
                            val last = count - 1
                            // One value per relative vertical line.
                            var index = 0
                            while (index <= last) {
                                nList.add(PathVerticalRel(fArr[index]))
                                index++
                            }
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $charAt")
                    }
                    // Resumes scanning where number parsing stopped, past any trailing separators.
                    i = movePoint2
                } else {
                    // No command letter remained, and movePoint2 is at or past end, so the outer
                    // loop ends.
                    i = movePoint2
                }
            }
            // Empty or whitespace-only input returns an empty list.
            return nList
        }

        /**
         * Wraps the request and error; the first field is always null here.
         */
        @JvmStatic
        fun newFailure(request:ConnectionService, error:Throwable):FailureResult{
            return FailureResult(null, request, error)
        }
    }

    /**
     * Kind 23 gets the pointer history map used by mergeLayoutInfo, kind 26 a CaptureState, and
     * every other kind an asynchronous Handler on the main looper.
     */
    constructor(kind:Int):this(kind,null){
        this.target=when(kind){
            23 -> { LongKeyedMap<Any>(null) }
            26 -> { CaptureState() }
            else -> { Handler.createAsync(Looper.getMainLooper()) } } }

    /**
     * install runs before the dispatcher is stored, so target is only set once installation
     * returns; API 31 and above use the Api31 variant.
     */
    constructor(activity: MainActivity):this(25,null){
        val t: ConsentDispatcher=if(Build.VERSION.SDK_INT>=31){ Api31Dispatcher(activity) }
        else{ ConsentDispatcher(activity) }
        t.install()
        this.target = t }

    /**
     * Targets the NetworkMonitor that adjustConfig reads.
     */
    constructor(loader: LoaderCore, monitor: NetworkMonitor):this(0,monitor)
    /**
     * Stores only the executor as target, with kind 18.
     */
    constructor(source: TaskSource, executor: Executor, service: ScheduledExecutorService):
            this(18,executor)
    constructor(norlaVoConfiguration: InputState):this(21,norlaVoConfiguration)
    constructor(selectorProvider: ViewFilter):this(17,selectorProvider)

    /**
     * Unlike the single-Int constructor, this leaves target null whatever the kind.
     */
    constructor(kind:Int, flag:Boolean):this(kind,null)
    /**
     * Wraps the EditText in a ConsentMultiHolder as target.
     */
    constructor(msg:EditText):this(9,null){
        this.target=ConsentMultiHolder(msg) }

    /**
     * Unmasked recordings, where isMasked is false or null, keep the original bitmap. Masked ones
     * pick a pre-scaled copy: index 2 with mask data, otherwise 8 or 4 depending on the flag,
     * capped at scaleCount - 1. With 5 scales and index 8 the copy at index 4 is used.
     */
    fun pickBitmapForScale(bitmap: Bitmap, viewLight: BitmapRecorder, vh: ButtonStyle): Bitmap{
        var targetBitmap=bitmap
        if(viewLight.isMasked==true){
            val index=if(viewLight.maskData==null){
                if(FeatureFlags.isFeatureEnabled(FeatureContext.instance,"session_replay_harmonized_masking")){ 8 } else{ 4 } }
            else{ 2 }
            val scaleIndex=min(index,vh.scaleCount - 1)
            targetBitmap=((vh.scaledBitmaps as ArrayList<*>)[scaleIndex] as ScaledBitmap).bitmap }

        return targetBitmap }

    /**
     * The file name is the number itself, matching the names storeFile builds; a failed delete is
     * only logged.
     */
    fun deleteFile(l: Long){
        val storage=this.target as FileStorage
        val path=(storage.directory as String)+ File.separator+l
        val logger=storage.logger as Logger2
        logger.debug("deleting file on path: $path")

        if(!LogFileStore.delete(path)){
            logger.warn("failed to delete file for, file $l in path $path") } }

    /**
     * Names each record by shifting the current millisecond left by 19 bits and adding the counter
     * modulo 524288 (2^19), which fills exactly those low 19 bits. Up to 524288 records written in
     * the same millisecond therefore get distinct names.
     */
    fun storeFile(request:FilePayload){
        val name=request.name
        val data=request.data
        val storage=this.target as FileStorage
        val directory=storage.directory as String
        val timestamp=System.currentTimeMillis() shl 19
        val writeValue=directory+ File.separator+((
                storage.counter as AtomicInteger).incrementAndGet().toLong() % 524_288L + timestamp)
        val logger=storage.logger as Logger2

        logger.debug("Storing file to path: $writeValue")
        val fileStore=storage.fileStore as LogFileStore

        // The directory is created before writing, so the first store works on an empty location.
        LogFileStore.createDirectory(directory)

        // The name length is counted in encoded bytes, not characters, because the length field is
        // filled from this array.
        val bytes=name.toByteArray()

        // Record layout: version, name length, name bytes, data length, data bytes.
        val savedData=ByteArray(4 + 4 + bytes.size + 4 + data.size)


        // Four-byte version field, big-endian value 1.
        byteArrayOf(0.toByte(),0.toByte(),0.toByte(), 1.toByte()).copyInto(savedData, 0, 0, 4)

        // Big-endian name length: a 3-byte name gives 00 00 00 03.
        byteArrayOf(bytes.size.shr(24).toByte(),
            bytes.size.shr(16).toByte(), bytes.size.shr(8).toByte(),
            bytes.size.toByte()).copyInto(savedData, 4, 0, 4)

        bytes.copyInto(savedData, 8, 0, bytes.size)

        // Data length is written right after the variable-length name, so the offset depends on
        // bytes.size.
        byteArrayOf(data.size.shr(24).toByte(),
            data.size.shr(16).toByte(), data.size.shr(8).toByte(),
            data.size.toByte()).copyInto(savedData, 8 + bytes.size, 0, 4)

        data.copyInto(savedData,8 + bytes.size + 4, 0, data.size)

        // Write errors are returned rather than thrown; they are logged and the size check still
        // runs.
        val exception=fileStore.write(writeValue,savedData,true)
        if(exception!=null){
            LogUtils.logError(logger, "Failed storing file to a specific location", exception) }

        // Sizes are totalled with the filesystem block size after the new record is written, so
        // the record counts toward the limit.
        val blockSize=StatFs(directory).blockSizeLong
        val j=LogFileStore.totalSize(LogFileStore.fileSizes(directory),blockSize)
        logger.debug("current size of path $directory is $j bytes")

        // Once the total passes maxSize, the whole directory is deleted recursively, including the
        // record just stored.
        if(storage.maxSize<j){
            val s="Space used on path $directory has reached $j bytes."

            LogUtils.logError(logger,"Space used has reached the limit. it will be deleted",Exception(s))
            
            val p=File(directory) 
            LogFileStore.deleteRecursively(p)
         }
    }

    /**
     * Mirror of getTopWithMargin: with bottom 200, inset 8 and margin 4 the result is 212.
     */
    override fun getBottomWithMargin(view: View): Int{
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        return view.bottom + (view.layoutParams as ItemLayoutParams).decorInsets.bottom + layoutParams.bottomMargin }

    /**
     * Index i refers to the TextFieldKt's child order; an index with no child gives null.
     */
    override fun findViewAt(i: Int): View? {
        return (this.target as TextFieldKt).getChildAt(i) }

    /**
     * A request with transformations whose config is outside the transformation set falls back to
     * ARGB_8888. HARDWARE also becomes ARGB_8888 when hardware bitmaps are not allowed. An
     * undefined width or height forces FIT scaling. RGB_565 stays allowed only with no
     * transformations and a non-ALPHA_8 config. Colour space and disk cache key are left null.
     */
    fun buildRequest(request:ConnectionService, g: TargetSize): RequestOptions {
        var form=request.bitmapConfig
        if(request.transformations.isEmpty()||form in ConfigSets.transformationConfigs){ if(form==Bitmap.Config.HARDWARE&&!request.allowHardware){
            form=Bitmap.Config.ARGB_8888 } }
        else { form=Bitmap.Config.ARGB_8888 }
        var r=request.scale
        if(g.width==SizeDimension.undefined||g.height==SizeDimension.undefined){ r= ScaleMode.FIT }
        val allowRgb565=request.allowRgb565&&
            request.transformations.isEmpty()&&form!=Bitmap.Config.ALPHA_8
        return RequestOptions(request.context,form,null,g,r,SizeRules.allowInexactSize(request),allowRgb565,
            request.premultipliedAlpha,null,request.headers,request.tags,request.parameters,
            request.memoryCachePolicy,request.diskCachePolicy,request.networkCachePolicy) }

    /**
     * target must be the kind-23 map of per-pointer history. A pointer seen for the first time
     * reports its own uptime and position as previous values and previousDown false. A known
     * pointer reports the stored values, with its screen position passed through view.K.
     */
    fun mergeLayoutInfo(t: ConsentDispatcher, view: AndroidComposeView): SelectionController {
        @Suppress("UNCHECKED_CAST")
        val previousData=this.target as LongKeyedMap<PointerHistory>
        val pointers=t.pointers as List<*>
        val nList=LongKeyedMap<PointerChange>(pointers.size)

        for(index in 0 until pointers.size){
            val data=pointers[index] as PointerEventData
            val id=data.id
            val previous=previousData.get(id) as PointerHistory?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if(previous==null){ previousUptime= data.uptime
                previousPosition=data.position
                previousDown=false }
            else{ previousUptime= previous.uptime
                previousDown=previous.down
                previousPosition=view.K(previous.positionOnScreen) }
            nList.put(data.id, PointerChange(data.id, data.uptime, data.position, data.down, data.pressure, previousUptime,
                    previousPosition, previousDown, data.type, data.activeHover, data.historical,
                    data.scrollDelta, data.originalEventPosition, data.classification)
            )
            // History is kept only while a pointer is down, so the event after a release treats
            // that id as new.
            val down=data.down
            if(down){
                previousData.put(id, PointerHistory(data.uptime, data.positionOnScreen, down)) }
            else{ previousData.remove(id) } }

        return SelectionController(nList, t) }

    /**
     * Returns the same options object unless network reads are enabled and the monitor reports
     * offline; in that case a copy is returned with the network policy disabled and every other
     * field unchanged.
     */
    fun adjustConfig(options: RequestOptions): RequestOptions {
        var result=options
        var networkCachePolicy=options.networkCachePolicy
        var changed=false

        // Network reads are turned off while the device is offline.
        if(networkCachePolicy.readEnabled){
            val monitor=this.target as NetworkMonitor
            // Registration and the online check run under the monitor's lock so both happen as one
            // step for other threads locking the same monitor.
            val online=synchronized(monitor){
                monitor.registerNetworkObserver()
                monitor.isOnline }

            if(!online){
                networkCachePolicy=CacheMode.DISABLED
                changed=true } }

        if(changed){
            result= RequestOptions(options.context,options.config,options.colorSpace,options.size,options.scale,
                options.allowInexactSize,options.allowRgb565,options.premultipliedAlpha,options.diskCacheKey,
                options.headers,options.tags,options.parameters,options.memoryCachePolicy,options.diskCachePolicy,
                networkCachePolicy) }

        return result 
    }

    /**
     * target must be a LazyListState. Layout info is read without snapshot read observation, so
     * this call does not subscribe the caller to layout changes. The prefetch request gets the
     * index, the child constraints and the high-priority flag.
     */
    override fun prefetchItem(index: Int, itemContentFactory: SemanticsConfig):
            AutoRenewPlanStrings {
        val state=this.target as LazyListState

        val localColors=Snapshot.withoutReadObservation { state.layoutInfoState.value as LocalColors }
        return state.prefetchState.a(index,localColors.childConstraints,state.executeRequestsInHighPriorityMode,
            b2_2(itemContentFactory, index, localColors, 2)) }
}
