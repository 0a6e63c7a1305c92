/*
 * Bundles several unrelated roles into one class: each constructor sets kind and fills payload
 * plus three untyped slots, and each method casts those slots back to the types that its
 * constructor stored. Kind 3 is an error with a code, message, domain and nested cause, which can
 * be turned into JSON or into zze. Kind 5 wraps a graph and a sparse child map, used by
 * findDestination and resolveNext. Kind 6 delivers permission results, kind 1 paints shadows, and
 * kind 2 reports billing failures. Calling a method on an instance built for another kind fails
 * with a ClassCastException, so each method must be paired with its constructor.
 */
package navigation

import ActivityTasks.FragmentHolder
import CollectionsJVM.ArrayUtils
import CollectionsJVM.CollectionUtils
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.view.ViewGroup
import app.bundle.BackStackEntry
import app.bundle.Destination
import app.bundle.Graph
import app.bundle.Match
import billing.BillingListener
import bundles.BundleUtils
import com.google.android.gms.ads.internal.client.zze
import com.google.android.gms.internal.ads.ex
import com.google.android.gms.internal.ads.ln0
import com.google.android.gms.internal.ads.lq
import com.google.android.gms.internal.measurement.p1_2
import com.google.android.gms.internal.measurement.y1_2
import iteration.ChildIterator
import org.json.JSONException
import org.json.JSONObject
import overlay.OverlayException
import permission.PermissionFragment
import permission.PermissionUtils
import permission.ResultListener
import routing.ArrayJoiner
import seq.IterableSequence
import seq.SequenceUtils
import sparse.IntSparseMap
import sparse.SparseMapIterator
import tuples.KeyValue
import java.util.ArrayList
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.TimeoutException

// Shared holder for several roles; kind tells which constructor filled the fields.
class LongParser : ResultListener {
	/**
	 * Read only by toString, which prints JSON only for 3; the five-argument constructor lets the
	 * caller set any value.
	 */
	val kind: Int
	/**
	 * Holds the error code, billing code, destination id, shadow size, request code or former
	 * child index, depending on the constructor.
	 */
	var payload: Int = 0
	var data1: Any? = null
	val data2: Any?
	val data3: Any?

	constructor(
		code: Int,
		message: String?,
		domain: String?,
		cause: LongParser?
	) {
		kind = 3
		payload = code
		data1 = message
		data2 = domain
		data3 = cause
	}

	/**
	 * Checks the child map first. With a target, a hit counts only if it equals target and has the
	 * same parent; without one, any hit is returned at once. Otherwise it recurses into child
	 * graphs other than skip, then climbs to the parent, passing this graph as skip each time so
	 * the search never walks back the way it came. Returns null when nothing matches.
	 */
	fun findDestination(
		id: Int,
		skip: Destination?,
		target: Destination?,
		searchChildren: Boolean
	): Destination? {
		val nodes = data3 as IntSparseMap
		var node: Destination? = nodes.get(id) as Destination?
		if (target != null) {
			if (node == target && node?.parent == target.parent) {
				return node
			}
			// Drops a mismatched hit so that the wider search below still runs.
			node = null
		} else if (node != null) {
			return node
		}
		val graph: Destination = data2 as Graph
		if (searchChildren) {
			val iterator: Iterator<*> =
				(SequenceUtils.toSequence(SparseMapIterator(0, nodes)) as IterableSequence).iterator()
			// Stops at the first child graph that yields a node; an exhausted iterator leaves node
			// null.
			do {
				if (!iterator.hasNext()) {
					node = null
					break
				}
				val next = iterator.next() as Destination
				node = if (next is Graph && next != skip) {
					next.lookup.findDestination(id, graph, target, true)
				} else {
					null
				}
			} while (node == null)
		}
		if (node == null) {
			val parent = graph.parent
			// Stopping when the parent is skip keeps a parent that called into this graph from
			// being searched again.
			if (parent != null && parent != skip) {
				// search upwards through the enclosing graph
				return graph.parent!!.lookup.findDestination(id, graph, target, searchChildren)
			}
			return null
		}
		return node
	}

	/**
	 * Delivers nothing on failure or once the fragment is detached; on success every requested
	 * permission gets result 0, Android's granted value, in request order.
	 */
	override fun deliverResult(success: Boolean) {
		if (success) {
			val holder = data3 as FragmentHolder
			if ((holder.data3 as PermissionFragment).isAdded) {
				val iArr = IntArray((data1 as ArrayList<*>).size)
				Arrays.fill(iArr, 0)
				val strArr: Array<String> = (data1 as ArrayList<String>).toTypedArray()
				(holder.data3 as PermissionFragment).onRequestPermissionsResult(
					payload,
					strArr,
					iArr
				)
			}
		}
	}

	/**
	 * Builds one result per requested permission, so strArr and iArr line up index for index; for
	 * example, requests [A, B] with denied [B] give [0, -1].
	 */
	override fun deliverPermissionResults() {
		val holder = data3 as FragmentHolder
		if (!(holder.data3 as PermissionFragment).isAdded) {
			return
		}
		val iArr = IntArray((data1 as ArrayList<*>).size)
		for (i in (data1 as ArrayList<String>).indices) {
			val str: String = (data1 as ArrayList<String>)[i]
			// -1 marks a permission found in the denied list
			iArr[i] =
				if (PermissionUtils.containsPermission(data2 as ArrayList<*>, str)) -1 else 0
		}
		val strArr: Array<String> = (data1 as ArrayList<String>).toTypedArray()
		(holder.data3 as PermissionFragment).onRequestPermissionsResult(
			payload,
			strArr,
			iArr
		)
	}

	/**
	 * Synchronized because every call changes the two shared Paints in data1 and data2.
	 */
	@Synchronized
	fun drawBlurredShadow(
		bitmap: Bitmap,
		blurMaskFilter: BlurMaskFilter?,
		canvas: Canvas
	) {
		val iArr = IntArray(2)
		(data1 as Paint).setMaskFilter(blurMaskFilter)
		// The blur makes the mask larger than the bitmap, so extractAlpha writes into iArr the
		// offset at which the mask lines up with it.
		val extractAlpha = bitmap.extractAlpha((data1 as Paint), iArr)
		(data2 as Paint).setAlpha(30)
		canvas.drawBitmap(
			extractAlpha,
			iArr[0].toFloat(),
			iArr[1].toFloat(),
			(data2 as Paint)
		)
		(data2 as Paint).setAlpha(61)
		// The second, darker shadow is shifted down by payload/48; for payload 96 that is 2 px.
		canvas.drawBitmap(
			extractAlpha,
			iArr[0].toFloat(),
			payload * 0.020833334f + iArr[1].toFloat(),
			(data2 as Paint)
		)
		(data2 as Paint).setAlpha(255)
		// The bitmap itself is drawn last, fully opaque, on top of both shadows.
		canvas.drawBitmap(
			bitmap,
			0.0f,
			0.0f,
			(data2 as Paint)
		)
	}

	/**
	 * A timeout and any other failure get different codes and log messages, and the callback in
	 * data2 runs in both cases so the caller can carry on.
	 */
	fun onError(th: Throwable?) {
		val isTimeout = th is TimeoutException
		val client = data3 as com.android.billingclient.api.WWoubf9WWoua20ubf9_2
		if (isTimeout) {
			client.`WWWWᄳWWWW़ᄳ`(
				102,
				28,
				com.android.billingclient.api.WWWWWue81WWWWWu21due81_2.`WWoॹWWoࠔॹ`
			)
			com.google.android.gms.internal.play_billing.WWWouac4WWWou47duac4_2.`WWWoԻWWWoͷԻ`(
				"BillingClientTesting",
				"Asynchronous call to Billing Override Service timed out.",
				th
			)
		} else {
			client.`WWWWᄳWWWW़ᄳ`(
				95,
				28,
				com.android.billingclient.api.WWWWWue81WWWWWu21due81_2.`WWoॹWWoࠔॹ`
			)
			com.google.android.gms.internal.play_billing.WWWouac4WWWou47duac4_2.`WWWoԻWWWoͷԻ`(
				"BillingClientTesting",
				"An error occurred while retrieving billing override.",
				th
			)
		}
		(data2 as Runnable).run()
	}

	/**
	 * Converts the cause only one level deep: the nested zze is given no cause of its own.
	 */
	fun toErrorInfo(): zze {
		val cause = data3 as LongParser?
		val causeInfo = if (cause == null) null else zze(
			cause.payload,
			cause.data1 as String?,
			cause.data2 as String?,
			null,
			null
		)
		return zze(payload, data1 as String?, data2 as String?, causeInfo, null)
	}

	@Throws(JSONException::class)
	fun toJson(): JSONObject {
		val jSONObject = JSONObject()
		jSONObject.put("Code", payload)
		jSONObject.put("Message", data1 as String?)
		jSONObject.put("Domain", data2 as String?)
		if (data3 == null) {
			jSONObject.put("Cause", "null")
		} else {
			jSONObject.put("Cause", (data3 as LongParser).toJson())
		}
		return jSONObject
	}

	override fun toString(): String {
		when (kind) {
			3 -> {
				// Pretty-prints with a two-space indent; a JSON failure returns a fixed message
				// instead of throwing.
				try {
					return toJson().toString(2)
				} catch (e: JSONException) {
					return "Error forming toString output."
				}
			}

			else -> return super.toString()
		}
	}

	/**
	 * Stores its arguments as they are, so later casts depend wholly on what the caller passes for
	 * each slot.
	 */
	constructor(first: Any?, second: Any?, third: Any?, number: Int, type: Int) {
		kind = type
		data1 = first
		data2 = second
		data3 = third
		payload = number
	}

	constructor(
		client: com.android.billingclient.api.WWoubf9WWoua20ubf9_2?,
		code: Int,
		listener: BillingListener?,
		runnable: Runnable?
	) {
		kind = 2
		payload = code
		data1 = listener
		data2 = runnable
		// requireNonNull makes a null client fail here rather than later in onError.
		data3 = Objects.requireNonNull(client)
	}

	@Throws(OverlayException::class)
	constructor(webView: ex) {
		kind = 7
		data1 = webView.layoutParams
		val parent = webView.parent
		data3 = webView.`WWWWၗWWWW३ၗ`()
		if (parent !is ViewGroup) {
			throw OverlayException("Could not get the parent of the WebView for an overlay.")
		}
		data2 = parent
		payload = (data2 as ViewGroup).indexOfChild(webView.`WoოWo੍ო`())
		(data2 as ViewGroup).removeView(webView.`WoოWo੍ო`())
		webView.b(true)
	}

	/**
	 * Creates an empty Bundle in data3 and passes it to the call on the holder's field, so
	 * whatever that call writes stays reachable through data3.
	 */
	constructor(entry: BackStackEntry, destinationId: Int) {
		kind = 4
		data1 = entry.id
		payload = destinationId
		val holder: ln0 = entry.stateHolder
		data2 = holder.`WWWW̏WWWWβ̏`()
		data3 = BundleUtils.createBundle(Arrays.copyOf(arrayOfNulls<KeyValue>(0), 0))
		(holder.`WoოWo੍ო` as lq).`WWWoࠟWWWoॣࠟ`(data3 as Bundle)
	}

	/**
	 * Starts with an empty child map, which findDestination reads ids from.
	 */
	constructor(graph: Graph) {
		kind = 5
		data2 = graph
		val childMap = IntSparseMap(0)
		data3 = childMap
	}

	/**
	 * Collects the match of every child except lastVisited and keeps the best one. It then returns
	 * the best of start, that best, and the parent's match excluding this graph when searchParent
	 * allows. Otherwise the third entry is null, because match is null once the loop ends;
	 * listOfPresent drops nulls.
	 */
	fun resolveNext(
		start: Match?,
		request: ArrayJoiner,
		searchParent: Boolean,
		lastVisited: Destination
	): Match? {
		val list = ArrayList<Match>()
		val graph = data2 as Graph
		val iterator: Iterator<*> = graph.iterator()
		var match: Match?
		while (true) {
			val childIterator = iterator as ChildIterator
			val hasNext = childIterator.hasNext()
			match = null
			if (!hasNext) {
				break
			}
			val next = childIterator.next() as Destination
			// Skipping lastVisited stops a search that came up from that child from matching it
			// again.
			if (next != lastVisited) {
				match = next.match(request)
			}
			if (match != null) {
				list.add(match)
			}
		}
		val best = CollectionUtils.bestOf(list) as Match?
		val parent = graph.parent
		return CollectionUtils.bestOf(
			ArrayUtils.listOfPresent(
				arrayOf<Match?>(
					start,
					best,
					if (parent != null && searchParent && parent != lastVisited)
						parent.matchExcluding(request, graph)
					else
						match
				)
			)
		) as Match?
	}

	/**
	 * Rebuilds kind-4 state from a Bundle. A missing id, args or saved-state entry passes its key
	 * to y1_2 and then throws NullPointerException.
	 */
	constructor(state: Bundle) {
		kind = 4
		val string: String? = state.getString("nav-entry-state:id")
		if (string == null) {
			y1_2.`oેᄈે`("nav-entry-state:id")
			throw java.lang.NullPointerException()
		} else {
			data1 = string
			payload = p1_2.`WWoॹWWoࠔॹ`("nav-entry-state:destination-id", state)
			val bundle1 = state.getBundle("nav-entry-state:args")
			if (bundle1 == null) {
				y1_2.`oેᄈે`("nav-entry-state:args")
				throw java.lang.NullPointerException()
			} else {
				data2 = bundle1
				val bundle2 = state.getBundle("nav-entry-state:saved-state")
				if (bundle2 == null) {
					y1_2.`oેᄈે`("nav-entry-state:saved-state")
					throw java.lang.NullPointerException()
				} else {
					data3 = bundle2
				}
			}
		}
	}

	/**
	 * The blur radius is size/96, so size 96 gives radius 1; both Paints anti-alias and filter
	 * bitmaps.
	 */
	constructor(size: Int) {
		kind = 1
		payload = size
		data1 = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
		data2 = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
		data3 = BlurMaskFilter(size * 0.010416667f, BlurMaskFilter.Blur.NORMAL)
	}

	/**
	 * data1 is the requested list, data2 the denied list, and data3 the holder whose fragment
	 * receives the results.
	 */
	constructor(
		holder: FragmentHolder?,
		permissions: ArrayList<*>?,
		requestCode: Int,
		deniedPermissions: ArrayList<*>?
	) {
		kind = 6
		data3 = holder
		data1 = permissions
		payload = requestCode
		data2 = deniedPermissions
	}
}
