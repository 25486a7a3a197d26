/*
 * Collects timed records of the views an Android activity shows and of the children of its
 * scrollable containers, and links a click in one activity to the next activity entered within
 * five seconds. Public callbacks (start, stop, crawl request, click, back key, scroll) capture a
 * timestamp on the caller's thread and post the work to one background HandlerThread, which owns
 * the record maps and the click-link state. Listener registration and WebView reads go through
 * runOnUiThread. Records stay open until a later crawl or the activity stop gives them an end
 * time. On stop, open records are closed, handed to the CrawlListener and y_2, and the maps are
 * cleared.
 */
package app.zalberia;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import com.baidu.mobstat.c0_2;
import com.baidu.mobstat.e_2;
import com.baidu.mobstat.w_2;
import com.baidu.mobstat.y_2;

public class FeedViewCrawler {

    /**
     * The single shared instance is built when the class is first used, so the worker thread
     * starts then and lives for the rest of the process.
     */
    private static final FeedViewCrawler instance = new FeedViewCrawler();
    /**
     * Set by onActivityStart and cleared after the first crawl that follows it, so only that first
     * crawl also scans the scroll containers through flushActivity; onActivityStop clears it too.
     */
    boolean isActive = true;
    /**
     * Replaced on every onPageEnter, so the scroll listener and onBackKey always act on the most
     * recently started activity.
     */
    WeakReference<Activity> activityRef;
    /**
     * Containers that carry the shared scroll listener. The list is synchronized because the UI
     * thread adds to and clears it while the worker reads it; index loops still wrap get in try,
     * since looping over it is not one locked step.
     */
    List<WeakReference<View>> scrollWatchedViews = Collections.synchronizedList(new ArrayList<WeakReference<View>>());
    /**
     * Time of the last accepted click; compared against the next activity's start time in
     * isRecentReturn.
     */
    private long clickTime;
    /**
     * Name of the activity where the last accepted click happened; reset to empty by
     * resetPageState.
     */
    private String lastActivityName;
    private String currentActivityName;
    /**
     * pageTitle, pageKey, clickableFlag and elementKey are captured at click time by
     * capturePageInfo and consumed by submitPageInfo, which gives up if pageTitle or pageKey is
     * empty.
     */
    private String pageTitle;
    private String pageKey;
    private boolean clickableFlag;
    private String elementKey;
    private Context context;
    /**
     * Volatile so a mode set from any thread is seen by both the worker and the UI-thread checks
     * in isIgnored.
     */
    private volatile e_2 trackMode = e_2.TRACK_ALL;
    private long activityStartTime;
    /**
     * Views chosen during a crawl for the linked page's size, sorted by descending area with the
     * root last; hasPendingViews makes that choice happen once per page visit.
     */
    private List<WeakReference<View>> pendingViews = new ArrayList<>();
    private boolean hasPendingViews;
    /**
     * True only when this activity was entered soon after a click in the previous one; decides
     * whether a PageEvent is built at stop.
     */
    private boolean hasPendingRecord;
    private CrawlListener listener;
    private ViewTreeObserver.OnScrollChangedListener scrollListener;
    /**
     * Keyed by a weak reference to the exposed view. WeakReference compares by identity, so
     * lookups go through findViewEntry and reuse the existing key instead of making a new one.
     */
    HashMap<WeakReference<View>, ArrayList<ViewRecord>> viewRecords = new HashMap<>();
    /**
     * Two levels: scroll container, then the key from buildPageKey, then the records sharing that
     * key.
     */
    private HashMap<WeakReference<View>, HashMap<String, ArrayList<w_2>>> pageRecords = new HashMap<>();
    /**
     * The last debounced crawl posted by scheduleCrawl, kept so a newer scroll can cancel it.
     */
    private Runnable pendingScrollTask = null;
    /**
     * webContentHeight and webScale are written on the UI thread under webLock and read by
     * getViewSizes after its wait returns.
     */
    private float webContentHeight = 0;
    private float webScale = 0;
    private Object webLock = new Object();
    /**
     * Every posted task runs in order on this one thread, so the record maps and page state need
     * no locks as long as only worker tasks touch them.
     */
    Handler workHandler;

    /**
     * Starts a dedicated looper thread and binds workHandler to it; the thread is never quit.
     */
    private FeedViewCrawler() {
        HandlerThread work = new HandlerThread("feedViewCrawlerThread");
        work.start();
        workHandler = new Handler(work.getLooper());
    }

    /**
     * Scans the scroll containers for the still-referenced activity at the given time; a null or
     * cleared reference does nothing.
     */
    final void flushActivity(WeakReference<Activity> activityWeakReference, final long time) {

        if (activityWeakReference == null) {
            return;
        }

        final Activity current = activityWeakReference.get();
        if (current == null) {
            return;
        }

        crawlScrollViews(current, time);

    }

    /**
     * A record counts as open while its end time equals its start time. Example: start 1000, end
     * 1000 and time 4000 gives end 4000, while a record already ending at 3000 is left alone.
     */
    final void updateViewRecords(HashMap<WeakReference<View>, ArrayList<ViewRecord>> viewRecords, final long time) {
        // Update durations for every view record that was waiting for an end time.
        if (viewRecords == null || viewRecords.size() == 0) {
            return;
        }

        for (Map.Entry<WeakReference<View>, ArrayList<ViewRecord>> entry : viewRecords.entrySet()) {
            ArrayList<ViewRecord> viewRecordArray = entry.getValue();
            if (viewRecordArray != null && viewRecordArray.size() != 0) {
                for (ViewRecord record : viewRecordArray) {
                    if (record.getEndTime() == record.getStartTime()) {
                        record.setEndTime(time);
                    }
                }
            }
        }
    }

    /**
     * Adds or merges one page record for a child of the scroll container view. Records with an
     * empty k() or m() are dropped. It first looks for a matching open record under the same
     * container and, if one is found, extends it instead of adding a duplicate.
     */
    private void addPageRecord(HashMap<WeakReference<View>, HashMap<String, ArrayList<w_2>>> map, View view, w_2 record) {
        if (view == null) {
            return;
        }
        long startTime = record.r();
        long endTime = record.q();
        String title = record.k();
        String selector = record.m();
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(selector)) {
            return;
        }
        String key = null;
        HashMap<String, ArrayList<w_2>> vTimeMap = null;
        WeakReference<View> weakView = null;
        w_2 newRecord = null;
        // Reuses the map's existing weak key for this container so the later put replaces that
        // entry rather than adding a second key for the same view.
        HashMap<WeakReference<View>, HashMap<String, ArrayList<w_2>>> entry = findPageEntry(map, view);
        if (entry != null && entry.size() > 0) {
            for (Map.Entry<WeakReference<View>, HashMap<String, ArrayList<w_2>>> once : entry.entrySet()) {
                weakView = once.getKey();
                vTimeMap = once.getValue();
                break;
            }
        }
        if (vTimeMap != null) {
            for (Map.Entry<String, ArrayList<w_2>> once2 : vTimeMap.entrySet()) {
                ArrayList<w_2> records = once2.getValue();
                if (records != null && records.size() != 0) {
                    for (w_2 once3 : records) {
                        long stime = once3.r();
                        long etime = once3.q();
                        // A match needs every identity field equal (isSamePageRecord) and the old
                        // record either still open (r() not below q()) or ending exactly where the
                        // new one ends.
                        if (isSamePageRecord(once3, record)) {
                            if (stime >= etime || etime == record.q()) {
                                newRecord = once3;
                                break;
                            }
                        }
                    }
                }
            }
        }
        // No match: file the record under its built key, creating the container's map or the key's
        // list as needed; an empty key drops the record.
        if (newRecord == null) {
            key = buildPageKey(record);
            if (TextUtils.isEmpty(key)) {
                return;
            }

            if (vTimeMap == null) {
                vTimeMap = new HashMap<>();
                ArrayList<w_2> recordList = new ArrayList<>();
                recordList.add(record);
                vTimeMap.put(key, recordList);
                if (weakView == null) {
                    weakView = new WeakReference<>(view);
                }
                map.put(weakView, vTimeMap);
            } else {
                ArrayList<w_2> pageRecordArrayList = vTimeMap.get(key);
                if (pageRecordArrayList == null) {
                    pageRecordArrayList = new ArrayList<>();
                    pageRecordArrayList.add(record);
                    vTimeMap.put(key, pageRecordArrayList);
                } else {
                    pageRecordArrayList.add(record);
                }
            }
        } else {
            // Match: copy the new record's q() and r() values onto the old one and store q() minus
            // p() as a string through f; for example q() 4000 and p() 1000 gives "3000".
            newRecord.e(endTime);
            newRecord.h(startTime);
            newRecord.f(String.valueOf(newRecord.q() - newRecord.p()));
        }
    }

    /**
     * Adds or merges one exposure record for a view. Records with an empty element key are
     * dropped. Lookup is by view identity through findViewEntry, then by equal element key and
     * clickable flag.
     */
    private void addViewRecord(HashMap<WeakReference<View>, ArrayList<ViewRecord>> map, View view, ViewRecord record) {
        String eKey = record.getElementKey();
        long currentTime = record.getStartTime();
        long nextTime = record.getEndTime();
        boolean isClickable = record.isClickable();
        ArrayList<ViewRecord> records = null;
        WeakReference<View> weakView = null;
        if (TextUtils.isEmpty(eKey)) {
            return;
        }
        ViewRecord newRecord = null;
        LinkedHashMap<WeakReference<View>, ArrayList<ViewRecord>> entry = findViewEntry(map, view);
        if (entry != null && entry.size() > 0) {
            for (Map.Entry<WeakReference<View>, ArrayList<ViewRecord>> once : entry.entrySet()) {
                weakView = once.getKey();
                records = once.getValue();
                break;
            }
        }
        if (records != null) {
            for (ViewRecord once2 : records) {
                String orientationElementKey = once2.getElementKey();
                long orientationStartTime = once2.getStartTime();
                long orientationEndTime = once2.getEndTime();
                boolean orientationClickable = once2.isClickable();
                // The old record matches only if it is still open (start not below end) or its end
                // equals the new record's start time.
                if (eKey.equals(orientationElementKey) && isClickable == orientationClickable && (orientationStartTime >= orientationEndTime || orientationEndTime == currentTime)) {
                    newRecord = once2;
                    break;
                }
            }
        }
        if (newRecord == null) {
            if (records == null) {
                records = new ArrayList<>();
            }
            records.add(record);
            if (weakView == null) {
                weakView = new WeakReference<>(view);
            }
            // Putting with the reused weak key replaces the existing entry; a new key is made only
            // when the view had no entry.
            map.put(weakView, records);
        } else {
            // The matched record takes the new start as its end and the new end as its start. From
            // recordView both values are the crawl time, so the record stays open (end equals
            // start) until a later pass closes it.
            newRecord.setEndTime(currentTime);
            newRecord.setStartTime(nextTime);
        }
    }

    /**
     * Closes every still-open record in both maps at the given time: view records whose end equals
     * start get that end time; page records whose r() equals q() get e(time) and a fresh f value
     * from q() minus p().
     */
    private void updateAllDurations(HashMap<WeakReference<View>, ArrayList<ViewRecord>> viewRecordMap, HashMap<WeakReference<View>, HashMap<String, ArrayList<w_2>>> pageRecordMap, final long time) {
        // Finalize durations for active view records.
        for (Map.Entry<WeakReference<View>, ArrayList<ViewRecord>> entry : viewRecordMap.entrySet()) {
            ArrayList<ViewRecord> viewRecordArray = entry.getValue();
            if (viewRecordArray != null && viewRecordArray.size() != 0) {
                for (ViewRecord record : viewRecordArray) {
                    if (record.getEndTime() == record.getStartTime()) {
                        record.setEndTime(time);
                    }
                }
            }
        }

        // Finalize durations for active page records.
        for (Map.Entry<WeakReference<View>, HashMap<String, ArrayList<w_2>>> entry : pageRecordMap.entrySet()) {
            HashMap<String, ArrayList<w_2>> pageRecordHashMap = entry.getValue();
            if (pageRecordHashMap == null || pageRecordHashMap.size() == 0) {
                continue;
            }

            for (Map.Entry<String, ArrayList<w_2>> pageRecordArrayEntry : pageRecordHashMap.entrySet()) {
                ArrayList<w_2> pageRecordArray = pageRecordArrayEntry.getValue();
                if (pageRecordArray == null || pageRecordArray.size() == 0) {
                    continue;
                }
                for (w_2 record : pageRecordArray) {
                    if (record.r() == record.q()) {
                        record.e(time);
                        record.f(String.valueOf(record.q() - record.p()));
                    }
                }
            }
        }
    }

    /**
     * Removes entries whose slot read failed, whose view was collected, or whose tree observer is
     * gone or no longer alive, so later loops only meet live containers.
     */
    final void pruneScrollViews(List<WeakReference<View>> scrolledViews) {
        if (scrolledViews == null || scrolledViews.size() == 0) {
            return;
        }

        ArrayList<WeakReference<View>> stale = new ArrayList<>();
        for (int i = 0; i < scrolledViews.size(); i++) {
            WeakReference<View> weakRef = null;
            try {
                weakRef = scrolledViews.get(i);
            } catch (Exception e) {
                // avoid index out-of-bounds if the list is mutated concurrently
            }
            // A failed get leaves null here; adding null to stale makes removeAll also drop any
            // null entries in the list.
            if (weakRef == null) {
                stale.add(weakRef);
            } else {
                View view = weakRef.get();
                if (view == null) {
                    stale.add(weakRef);
                } else {
                    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                    if (viewTreeObserver == null || !viewTreeObserver.isAlive()) {
                        stale.add(weakRef);
                    }
                }
            }
        }

        scrolledViews.removeAll(stale);
    }

    /**
     * Detaches the shared listener from each watched container, then empties the list. The size is
     * read once, so a failed get for a shrunk list is skipped. Called on the UI thread from
     * flushPageData.
     */
    private void removeScrollListeners(List<WeakReference<View>> scrolledViews, ViewTreeObserver.OnScrollChangedListener listener) {
        if (scrolledViews == null || scrolledViews.size() <= 0) {
            return;
        }

        for (int i = 0, size = scrolledViews.size(); i < size; i++) {
            WeakReference<View> weakRef = null;
            try {
                weakRef = scrolledViews.get(i);
            } catch (Exception e) {
                continue;
            }
            if (weakRef == null) {
                continue;
            }

            removeScrollListener(weakRef.get(), listener);
        }

        // Clearing after detaching lets the next crawl register listeners again, because
        // addScrollListener skips views already in this list.
        scrolledViews.clear();
    }

    /**
     * TRACK_ALL ignores nothing, TRACK_SINGLE ignores every view for which c0_2.l0 is false, and
     * any other mode, including TRACK_NONE, ignores every view.
     */
    private boolean isIgnored(View view) {
        if (trackMode == e_2.TRACK_ALL) {
            return false;
        } else if (trackMode == e_2.TRACK_SINGLE) {
            return !c0_2.l0(view);
        }
        return true;
    }

    /**
     * Two page records match only if their a(), g(), k(), l() and m() strings match under
     * equalStrings, their j() paths serialize to the same JSON, and their n() flags are equal.
     */
    private boolean isSamePageRecord(w_2 pageRecord, w_2 one) {
        String o_viewId = one.a();
        String o_pagename = one.g();
        JSONArray o_path = one.j();
        String o_title = one.k();
        String o_content = one.l();
        String o_selector = one.m();
        boolean o_clickable = one.n();
        String c_viewId = pageRecord.a();
        String c_pagename = pageRecord.g();
        JSONArray c_path = pageRecord.j();
        String c_title = pageRecord.k();
        String c_content = pageRecord.l();
        String c_selector = pageRecord.m();
        boolean c_clickable = pageRecord.n();

        if (!equalStrings(c_viewId, o_viewId)) {
            return false;
        }

        if (!equalStrings(c_pagename, o_pagename)) {
            return false;
        }

        if (!equalJson(c_path, o_path)) {
            return false;
        }

        if (!equalStrings(c_title, o_title)) {
            return false;
        }

        if (!equalStrings(c_content, o_content)) {
            return false;
        }

        if (!equalStrings(c_selector, o_selector)) {
            return false;
        }

        if (c_clickable != o_clickable) {
            return false;
        }

        return true;
    }

    /**
     * Same reference (including two nulls) matches; otherwise both must be non-empty and equal, so
     * null never matches "" and two distinct empty strings do not match either.
     */
    private boolean equalStrings(String a, String b) {
        return a == b || !TextUtils.isEmpty(a) && !TextUtils.isEmpty(b) && a.equals(b);
    }

    /**
     * True when the newly entered activity differs from the one where the click happened, that
     * activity is the one recorded as current, and the click came 1 to 4999 ms earlier. Example:
     * click at 10000, new start at 12500 gives delta 2500, so true; a start at 15000 gives 5000,
     * so false.
     */
    private boolean isRecentReturn(String newName, String lastName, String currentActivityName, long lastTime, long currentTime, Activity activity) {
        if (!TextUtils.isEmpty(newName) && !TextUtils.isEmpty(lastName) && !TextUtils.isEmpty(currentActivityName) && !newName.equals(lastName) && lastName.equals(currentActivityName)) {
            // Only a return within five seconds counts.
            long delta = currentTime - lastTime;
            if (delta > 0 && delta < 5000) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares by identity with each referenced view; failed slot reads are skipped.
     */
    private boolean containsView(List<WeakReference<View>> viewList, View view) {
        boolean result = false;
        if (viewList != null && viewList.size() > 0) {
            for (int i = 0, listSize = viewList.size(); i < listSize; i++) {
                WeakReference<View> weakView = null;
                try {
                    weakView = viewList.get(i);
                } catch (Exception e) {
                    continue;
                }
                if (weakView != null) {
                    if (view == weakView.get()) {
                        result = true;
                        break;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Two nulls match and a single null does not; otherwise the arrays are compared through their
     * toString text, so element order and formatting must match.
     */
    private boolean equalJson(JSONArray newJson, JSONArray jsonArray) {
        if (newJson == null && jsonArray == null) {
            return true;
        } else if (newJson == null || jsonArray == null) {
            return false;
        }

        String newStr = newJson.toString();
        String oldStr = jsonArray.toString();

        return equalStrings(newStr, oldStr);
    }

    /**
     * Linear scan by identity over live referents; returns a one-entry map holding the existing
     * weak key and its inner map, or null when the view has no entry.
     */
    private LinkedHashMap<WeakReference<View>, HashMap<String, ArrayList<w_2>>> findPageEntry(HashMap<WeakReference<View>, HashMap<String, ArrayList<w_2>>> map, View view) {
        LinkedHashMap<WeakReference<View>, HashMap<String, ArrayList<w_2>>> result = null;
        for (Map.Entry<WeakReference<View>, HashMap<String, ArrayList<w_2>>> entry : map.entrySet()) {
            View v = null;
            WeakReference<View> weakView = entry.getKey();
            if (weakView == null) {
                continue;
            }

            if ((v = weakView.get()) == null) {
                continue;
            }

            if (v == view) {
                result = new LinkedHashMap<>();
                result.put(weakView, entry.getValue());
                break;
            }
        }

        return result;
    }

    /**
     * Runs on the worker at activity stop. It builds the linked page event if one is pending,
     * closes all open records at the stop time, hands both maps on, clears them, and finally
     * detaches scroll listeners on the UI thread.
     */
    private void flushPageData(Activity activity, final long time) {
        currentActivityName = c0_2.S(activity);

        // Stopping an activity other than the clicked one zeroes clickTime, so isRecentReturn
        // cannot link a later activity to that old click.
        if (!TextUtils.isEmpty(lastActivityName)) {
            if (!lastActivityName.equals(currentActivityName)) clickTime = 0;
        }

        // Uses the page's start time and this stop time as the event span; pendingViews is then
        // emptied and hasPendingViews reset so the next page picks its views afresh.
        if (hasPendingRecord) {
            submitPageInfo(activity, activityStartTime, time, pendingViews);
            pendingViews.clear();
            hasPendingViews = false;
        }

        // Closing comes before handing on so no record leaves with end equal to start; clearing
        // comes after so the handed-on lists are built first.
        updateAllDurations(viewRecords, pageRecords, time);

        uploadViewRecords(viewRecords);

        clearViewRecords(viewRecords);

        uploadPageRecords(pageRecords);

        clearPageRecords(pageRecords);

        // The observers belong to the UI thread's view tree, so detaching is posted there; it runs
        // after the worker has finished the steps above.
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    removeScrollListeners(scrollWatchedViews, getScrollListener());
                }
            });
        }
    }

    /**
     * Records one exposure at the crawl time for a view that passes c0_2.Q; its key comes from
     * c0_2.H with the activity value from c0_2.S, and its clickable flag from c0_2.i0.
     */
    final void recordView(View view, Activity activity, long currentTime) {

        if (view == null) {
            return;
        }

        if (!c0_2.Q(view)) {
            return;
        }

        String eKey = c0_2.H(view, c0_2.S(activity));

        boolean isClickable = c0_2.i0(view);

        long nextTime = currentTime;

        // Start and end are the same time, so the record begins open and is closed by a later
        // updateViewRecords or updateAllDurations.
        ViewRecord record = new ViewRecord(eKey, currentTime, nextTime, currentTime, isClickable);
        addViewRecord(viewRecords, view, record);
    }

    /**
     * Folds all records sharing one key into the earliest kept record. Sorted by p(); records
     * whose s() parses below the minimum duration are skipped, while unparsable s() values are
     * kept. Example: kept records with p() 1000, 1600, 4000 and s() "300", "500", "200" give
     * f("300|500|200"), i("0|600|3000") and d set to the sum of o(). Returns null for an empty
     * list or when every record is filtered out.
     */
    private w_2 mergeRecords(ArrayList<w_2> records) {
        if (records == null || records.size() == 0) {
            return null;
        }

        // Returns the sign of the long difference rather than the difference, which could overflow
        // an int.
        Collections.sort(records, new Comparator<w_2>() {
            @Override
            public int compare(w_2 p0, w_2 p1) {
                long elapse = p0.p() - p1.p();
                if (elapse > 0) {
                    return 1;
                } else if (elapse < 0) {
                    return -1;
                }
                return 0;
            }
        });

        w_2 currentRecord = null;
        long firstTime = 0;
        StringBuilder offsets = new StringBuilder();
        StringBuilder durations = new StringBuilder();
        int masterAmount = 0;
        for (w_2 record : records) {
            long startTime = record.p();
            String duration_str = record.s();
            try {
                if (Long.valueOf(duration_str) < Settings.getInstance().getMinDuration()) {
                    continue;
                }
            } catch (Exception e) {
            }

            // The first record that passes the filter becomes the master and fixes the base for
            // the offsets.
            if (firstTime == 0) {
                currentRecord = record;
                firstTime = startTime;
            }
            // Offsets are measured from the master's p(); a negative result is clamped to 0.
            long offset = startTime - firstTime;
            if (offset < 0) offset = 0;
            if (TextUtils.isEmpty(durations.toString())) {
                durations.append(duration_str);
            } else {
                durations.append("|" + duration_str);
            }
            if (TextUtils.isEmpty(offsets.toString())) {
                offsets.append("" + offset);
            } else {
                offsets.append("|" + offset);
            }
            masterAmount += record.o();
        }

        if (currentRecord != null) {
            currentRecord.f(durations.toString());
            currentRecord.i(offsets.toString());
            currentRecord.d(masterAmount);
        }

        return currentRecord;
    }

    public static FeedViewCrawler getInstance() {
        return instance;
    }

    private void uploadViewRecords(HashMap<WeakReference<View>, ArrayList<ViewRecord>> viewRecords) {
        // Upload view-exposure records.
        uploadViewData(viewRecords);
    }

    /**
     * Same closing rule as the page part of updateAllDurations, applied before each
     * scroll-container scan so merges in addPageRecord meet records with a current end value.
     */
    private void updateDurations(HashMap<WeakReference<View>, HashMap<String, ArrayList<w_2>>> pageRecords, long time) {
        if (pageRecords == null || pageRecords.size() == 0) {
            return;
        }

        for (Map.Entry<WeakReference<View>, HashMap<String, ArrayList<w_2>>> entry : pageRecords.entrySet()) {
            HashMap<String, ArrayList<w_2>> elementRecords = entry.getValue();
            if (elementRecords == null) {
                continue;
            }

            for (Map.Entry<String, ArrayList<w_2>> subEntry : elementRecords.entrySet()) {
                ArrayList<w_2> records = subEntry.getValue();
                if (records == null || records.size() == 0) {
                    continue;
                }

                for (w_2 record : records) {
                    if (record.r() == record.q()) {
                        record.e(time);
                        record.f(String.valueOf(record.q() - record.p()));
                    }
                }
            }
        }
    }

    /**
     * Key built by w_2.b from the record's a(), g(), j(), k(), l(), m() and n() values; records
     * with equal values share one list.
     */
    private String buildPageKey(w_2 record) {
        return w_2.b(
                record.a(),
                record.g(),
                record.j(),
                record.k(),
                record.l(),
                record.m(),
                record.n()
        );
    }

    /**
     * Orders views by area, largest first, and wraps them weakly. Example: areas 500, 2000 and
     * 1200 give 2000, 1200, 500; equal areas come out in no fixed order because the input is a
     * HashMap.
     */
    private ArrayList<WeakReference<View>> sortViewsByArea(HashMap<View, Integer> viewsAreaMap) {
        List<Map.Entry<View, Integer>> list = new ArrayList<Map.Entry<View, Integer>>(viewsAreaMap.entrySet());
        //sort the list from big to small
        Collections.sort(list, new Comparator<Map.Entry<View, Integer>>() {
            public int compare(Map.Entry<View, Integer> p0, Map.Entry<View, Integer> p1) {
                return p1.getValue().compareTo(p0.getValue());
            }
        });

        ArrayList<WeakReference<View>> viewList = new ArrayList<>(list.size());
        //generate list of weak views to improve memory managing
        for (Map.Entry<View, Integer> entry : list) {
            WeakReference<View> weakReference = new WeakReference<View>(entry.getKey());
            viewList.add(weakReference);
        }

        return viewList;
    }

    /**
     * Forgets the last click so no later activity is linked to it.
     */
    private void resetPageState() {
        clickTime = 0;
        lastActivityName = "";
        pageTitle = "";
        pageKey = "";
        clickableFlag = false;
        elementKey = "";
    }

    /**
     * Same identity lookup as findPageEntry, for the view-record map.
     */
    private LinkedHashMap<WeakReference<View>, ArrayList<ViewRecord>> findViewEntry(HashMap<WeakReference<View>, ArrayList<ViewRecord>> map, View view) {
        LinkedHashMap<WeakReference<View>, ArrayList<ViewRecord>> result = null;
        for (Map.Entry<WeakReference<View>, ArrayList<ViewRecord>> entry : map.entrySet()) {
            View v = null;
            WeakReference<View> weakView = entry.getKey();
            if (weakView == null) {
                continue;
            }

            if ((v = weakView.get()) == null) {
                continue;
            }

            if (v == view) {
                ArrayList<ViewRecord> subList = entry.getValue();
                result = new LinkedHashMap<>(1);
                result.put(weakView, subList);
                break;
            }
        }

        return result;
    }

    /**
     * Walks the activity's tree from the root from c0_2.c and, for a linked page that has run more
     * than 50 ms, picks its size views once. It then registers scroll listeners on the UI thread
     * and only after that posts the recording step back to the worker, so listener registration
     * always precedes recording for this crawl.
     */
    private void crawlViews(final Activity activity, final long time) {

        final HashMap<View, Integer> crawlViews = new HashMap<>();
        final ArrayList<View> viewExposableRefs = new ArrayList<>();
        final ArrayList<View> viewUnionRefs = new ArrayList<>();
        final View root = c0_2.c(activity);

        collectViews(activity, root, crawlViews, viewExposableRefs, viewUnionRefs);

        // Needs a pending link, no earlier pick on this page, and over 50 ms since the page
        // started.
        if (hasPendingRecord && (!hasPendingViews) && isLongEnough(activityStartTime, time)) {

            // Sort discovered views by descending area.
            List<WeakReference<View>> sortedViewList = sortViewsByArea(crawlViews);

            // Queue the root view for page capture last.
            sortedViewList.add(new WeakReference<>(root));

            // Replaced as a whole rather than filled in place, so submitPageInfo reads the root as
            // the last fallback.
            pendingViews = sortedViewList;
            hasPendingViews = true;
        }

        // Register scroll listeners on the UI thread, then record views on the worker thread.
        if (activity != null) {
            // Observers must be touched on the UI thread, so registration goes there.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    for (View v : viewUnionRefs) {
                        addScrollListener(v, getScrollListener(), scrollWatchedViews);
                    }

                    // Back on the worker, stale containers are pruned first so flushActivity only
                    // scans live ones.
                    workHandler.post(new Runnable() {
                        @Override
                        public void run() {

                            pruneScrollViews(scrollWatchedViews);

                            // Only the first crawl after onActivityStart scans the scroll
                            // containers here; later scans come from scroll events through
                            // scheduleCrawl.
                            if (isActive) {
                                flushActivity(activityRef, time);
                                isActive = false;
                            }

                            // Update end times for records that were still open.
                            updateViewRecords(viewRecords, time);

                            // Open records were closed just above, so a view still shown either
                            // reopens its matched record in addViewRecord or gets a new one.
                            for (View v : viewExposableRefs) {
                                recordView(v, activity, time);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Takes the time on the calling thread so queue delay does not shift the page start, then runs
     * onPageEnter on the worker. isActive is set before the reference check, so it is true even if
     * the activity is already gone.
     */
    public void onActivityStart(Activity activity) {
        if (activity == null) {
            return;
        }

        final WeakReference<Activity> activityReference = new WeakReference<>(activity);
        final long time = System.currentTimeMillis();
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                isActive = true;
                Activity act = activityReference.get();
                if (act == null) {
                    return;
                }
                onPageEnter(act, time);
            }
        });
    }

    /**
     * Stores the application context, the activity and the start time, then decides whether this
     * page is linked to the last click.
     */
    private void onPageEnter(Activity activity, long time) {

        context = activity.getApplicationContext();
        activityRef = new WeakReference<Activity>(activity);
        activityStartTime = time;

        String newActivityName = c0_2.S(activity);

        // hasPendingRecord is changed only when c0_2.t returns true for the new name and the
        // stored current name; otherwise it keeps its earlier value.
        if (c0_2.t(newActivityName, currentActivityName)) {
            hasPendingRecord = false;
            if (isRecentReturn(newActivityName, lastActivityName, currentActivityName, clickTime, activityStartTime, activity)) {
                hasPendingRecord = true;
            }
        }
    }

    /**
     * Empties each list and then the map; the lists already handed on are separate copies made by
     * addAll, so they are not affected.
     */
    private void clearViewRecords(HashMap<WeakReference<View>, ArrayList<ViewRecord>> viewRecords) {
        for (Map.Entry<WeakReference<View>, ArrayList<ViewRecord>> entry : viewRecords.entrySet()) {
            ArrayList<ViewRecord> records = entry.getValue();
            if (records != null) records.clear();
        }

        viewRecords.clear();// clear all
    }

    /**
     * Builds and reports a PageEvent for a linked page. An empty view list gets the root as its
     * only entry; the first live view is measured. Nothing is reported without a captured title
     * and key, or when the final width or height is 0.
     */
    private void submitPageInfo(Activity activity, long time, long endTime, List<WeakReference<View>> pageViews) {

        if (pageViews == null) {
            return;
        } else if (pageViews.size() == 0) {
            // fall back to the root view when no views were collected
            View decorView = c0_2.c(activity);
            pageViews.add(new WeakReference<View>(decorView));
        }

        // With no live view, pageView stays null and getViewSizes returns zeros, so no event is
        // built.
        View pageView = null;
        // use the first view that is still alive
        for (WeakReference<View> weakRef : pageViews) {
            if (weakRef == null) {
                continue;
            }
            View target = weakRef.get();
            if (target != null) {
                pageView = target;
                break;
            }
        }

        if (TextUtils.isEmpty(pageTitle)) {
            return;
        }

        String key = pageKey;
        if (TextUtils.isEmpty(key)) {
            return;
        }

        String pageName = c0_2.S(activity);
        String className = c0_2.T(activity);

        // Both size lists are read at indexes 0 and 1, so each source must return width then
        // height.
        ArrayList<Integer> viewSize = getViewSizes(activity, pageView);
        int viewWidth = DisplayUtils.toDp(context, viewSize.get(0));
        int viewHeight = DisplayUtils.toDp(context, viewSize.get(1));
        ArrayList<Integer> contentSize = c0_2.C(activity, pageView);
        int contentWidth = DisplayUtils.toDp(context, contentSize.get(0));
        int contentHeight = DisplayUtils.toDp(context, contentSize.get(1));
        // Keep the larger item but require both to be above zero.
        if (contentWidth > viewWidth) {
            viewWidth = contentWidth;
        }
        if (contentHeight > viewHeight) {
            viewHeight = contentHeight;
        }
        if (viewWidth != 0 && viewHeight != 0) {
            // The event span is the stop time minus the page start time.
            PageEvent event = new PageEvent(pageName, className, pageTitle, endTime - time, time, contentWidth, contentHeight, viewWidth, viewHeight, key, clickableFlag, elementKey);
            reportPageEvent(context, event);
        }
    }

    /**
     * Created once and reused so removeOnScrollChangedListener gets the same object that was
     * added. Both callers run on the UI thread. Each scroll calls scheduleCrawl for the current
     * activity.
     */
    final ViewTreeObserver.OnScrollChangedListener getScrollListener() {
        if (scrollListener == null) {
            scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    scheduleCrawl(activityRef);
                }
            };
        }
        return scrollListener;
    }

    /**
     * Depth-first walk of the view tree. A view for which c0_2.L is true is skipped together with
     * its whole subtree. Each view is sorted into the exposure list, the scroll-container list and
     * the area map by its own checks.
     */
    private void collectViews(Activity activity, View view, HashMap<View, Integer> crawlViews, ArrayList<View> viewExposureRefs, ArrayList<View> viewUnionRefs) {
        if (view == null) {
            return;
        }
        if (c0_2.L(activity, view)) {
            return;
        }

        boolean freeView = c0_2.d0(view);
        // Exposure needs the c0_2.d0 check, a track mode that does not ignore the view, and
        // c0_2.Q.
        if (freeView && !isIgnored(view) && c0_2.Q(view)) {
            viewExposureRefs.add(view);
        }
        if (freeView) {
            viewUnionRefs.add(view);
        }

        // WebView and ScrollView count for the area map even when c0_2.d0 is false; zero-area
        // views are left out so unmeasured views cannot win the size pick.
        if (freeView || view instanceof WebView || view instanceof ScrollView) {
            int area = view.getWidth() * view.getHeight();
            if (area != 0) {
                crawlViews.put(view, area);
            }
        }

        // Continue through every child view.
        if (view instanceof ViewGroup) {
            ViewGroup parient = (ViewGroup) view;
            for (int i = 0; i < parient.getChildCount(); i++) {
                try {
                    // A failure in one child's subtree is caught here so its siblings are still
                    // walked.
                    collectViews(activity, parient.getChildAt(i), crawlViews, viewExposureRefs, viewUnionRefs);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the WebView's content height and scale on the UI thread and wakes the waiting worker
     * in getViewSizes. It takes webLock, which the worker releases while it waits.
     */
    private void captureWebContent(Activity act, final WebView webView) {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                synchronized (webLock) {
                    webContentHeight = webView.getContentHeight();
                    webScale = webView.getScale();
                    webLock.notifyAll();
                }
            }
        });
    }

    /**
     * Called from flushActivity and from the debounced scroll task. Each container must be live,
     * pass c0_2.Q, not be ignored, and be a ViewGroup; only its direct children passing c0_2.Q are
     * recorded.
     */
    private void crawlScrollViews(Activity activity, long time) {
        // Close page records that were still open, then record the visible
        // direct children of every scroll-watched container.
        updateDurations(pageRecords, time);

        if (scrollWatchedViews != null && scrollWatchedViews.size() > 0) {
            // The size is read on every pass because the UI thread may change the list during the
            // loop.
            for (int i = 0; i < scrollWatchedViews.size(); i++) {
                WeakReference<View> weakRef = null;
                try {
                    weakRef = scrollWatchedViews.get(i);
                } catch (Exception e) {
                    // guard against concurrent modification
                }
                if (weakRef == null) {
                    continue;
                }
                View validScroll = weakRef.get();
                if (validScroll == null || !c0_2.Q(validScroll)) {
                    continue;
                } else if (isIgnored(validScroll)) {
                    continue;
                }

                if (!(validScroll instanceof ViewGroup)) {
                    continue;
                }

                ViewGroup scrollParent = (ViewGroup) validScroll;
                for (int j = 0; j < scrollParent.getChildCount(); j++) {
                    View child = scrollParent.getChildAt(j);
                    if (child == null) {
                        continue;
                    }
                    if (c0_2.Q(child)) {
                        // The container, not the child, is the map key, so all children seen under
                        // one container share one inner map.
                        collectPageRecord(validScroll, child, activity, time);
                    }
                }
            }
        }
    }

    /**
     * The event goes to the listener first, if one is set, and then to y_2.b().h.
     */
    private void reportPageEvent(Context context, PageEvent pageEvent) {
        if (pageEvent == null) {
            return;
        }

        if (listener != null) {
            listener.onPageEvent(pageEvent);
        }

        y_2.b().h(context, pageEvent);
    }

    /**
     * Flattens every view's records into one list sorted ascending by getSortTime, then passes the
     * same list to the listener and to y_2.b().l.
     */
    private void uploadViewData(HashMap<WeakReference<View>, ArrayList<ViewRecord>> viewRecords) {
        ArrayList<ViewRecord> viewRecordArrayList = new ArrayList<>();
        for (Map.Entry<WeakReference<View>, ArrayList<ViewRecord>> entry : viewRecords.entrySet()) {
            ArrayList<ViewRecord> vRecords = entry.getValue();
            if (vRecords == null || vRecords.size() == 0) {
                continue;
            }
            viewRecordArrayList.addAll(vRecords);
        }
        // Order view records and send them as one grouped upload.
        Collections.sort(viewRecordArrayList, new Comparator<ViewRecord>() {
            @Override
            public int compare(ViewRecord p0, ViewRecord p1) {
                long elapse = p0.getSortTime() - p1.getSortTime();
                if (elapse > 0) {
                    return 1;
                } else if (elapse < 0) {
                    return -1;
                }
                return 0;
            }
        });

        if (listener != null) {
            listener.onViewRecords(viewRecordArrayList);
        }

        y_2.b().l(context, viewRecordArrayList);
    }

    /**
     * Runs on the worker for each click. It resolves the clicked view through c0_2.d and c0_2.e0
     * and stores the click's time, activity name, title, key, clickable flag and click key for
     * linking with the next activity.
     */
    private void capturePageInfo(View targetView, Activity activity, long time) {

        View clickView = c0_2.d(targetView, activity);

        View envView = c0_2.e0(clickView);

        // An unusable click clears earlier click state, except while the current page is still a
        // linked one, whose captured values submitPageInfo still needs.
        if (envView == null) {
            if (!hasPendingRecord) {
                resetPageState();
            }
            return;
        }

        // Skip clicks in containers excluded by the track mode.
        if (isIgnored(envView)) {
            if (!hasPendingRecord) {
                resetPageState();
            }
            return;
        }

        // Set only after the checks pass, so a rejected click never refreshes the five-second
        // window.
        clickTime = time;

        // Capture metadata so the next activity can page-link the click.
        lastActivityName = c0_2.S(activity);

        // Cleared first so a click without a "title" entry leaves an empty title and no page event
        // follows.
        pageTitle = "";

        Map<String, String> info = c0_2.j0(clickView);
        if (info != null && info.size() > 0) {
            if (!TextUtils.isEmpty(info.get("title"))) {
                pageTitle = info.get("title");
            }
        }

        pageKey = c0_2.H(envView, lastActivityName);

        clickableFlag = c0_2.i0(envView);

        elementKey = buildClickKey(activity, clickView, envView);
    }

    private void uploadPageRecords(HashMap<WeakReference<View>, HashMap<String, ArrayList<w_2>>> pageRecords) {

        uploadPageRecordList(pageRecords);
    }

    /**
     * Builds one page record for a visible child of a scroll container. Children failing c0_2.r
     * against the configured minimum size are skipped. Title and content come from the "title" and
     * "content" entries of c0_2.j0 when present.
     */
    private void collectPageRecord(View grandView, View view, Activity activity, long time) {
        if (grandView == null || view == null) {
            return;
        }

        // Skip elements below the configured size.
        if (!c0_2.r(view, Settings.getInstance().getMinViewSize())) {
            return;
        }

        String title = "";
        String content = "";
        String viewId = "";
        String pageName = "";
        JSONArray path = null;
        boolean clickable;
        String elementKey = "";
        String selector = "";
        JSONArray offsets = null;
        String durations = "";
        int count = 0;

        Map<String, String> info = c0_2.j0(view);
        if (info != null && info.size() > 0) {
            if (!TextUtils.isEmpty(info.get("title"))) {
                title = info.get("title");
            }
            if (!TextUtils.isEmpty(info.get("content"))) {
                content = info.get("content");
            }
        }

        viewId = c0_2.k0(view);
        pageName = c0_2.S(activity);
        clickable = c0_2.i0(grandView);
        elementKey = c0_2.H(grandView, c0_2.S(activity));
        path = c0_2.o(activity, view);
        selector = c0_2.i(view, c0_2.y(grandView));
        // time minus time is always 0, so the record starts with duration text "0".
        durations = String.valueOf(time - time);
        count = 1;
        offsets = new JSONArray();
        // The same time fills three slots and the count is 1; with empty offsets this gives an
        // open record that later passes close or merge.
        w_2 pageRecord = new w_2(viewId, pageName, path, title, content, selector, elementKey, clickable, count, time, time, time, durations, "", offsets);
        y_2.b().H(content);
        // Keyed by the container so merges happen among records of the same scroll view.
        addPageRecord(pageRecords, grandView, pageRecord);
    }

    /**
     * Empties every list, every inner map and finally the outer map after the records were handed
     * on.
     */
    private void clearPageRecords(HashMap<WeakReference<View>, HashMap<String, ArrayList<w_2>>> pageRecords) {
        for (Map.Entry<WeakReference<View>, HashMap<String, ArrayList<w_2>>> entry : pageRecords.entrySet()) {
            HashMap<String, ArrayList<w_2>> array = entry.getValue();
            if (array == null) {
                continue;
            }

            for (Map.Entry<String, ArrayList<w_2>> arrayEntry : array.entrySet()) {
                ArrayList<w_2> dataList = arrayEntry.getValue();
                dataList.clear();
            }
            array.clear();
        }

        pageRecords.clear();
    }

    /**
     * Skips a null view, a dead or missing observer, or a null listener.
     */
    private void removeScrollListener(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        if (view == null) {
            return;
        }

        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        if (viewTreeObserver == null || !viewTreeObserver.isAlive()) {
            return;
        } else if (listener == null) {
            return;
        }
        viewTreeObserver.removeOnScrollChangedListener(listener);
    }

    /**
     * Registers the listener once per view. Duplicates are found by identity, and ignored views,
     * dead observers, a null listener or a null list are skipped.
     */
    final void addScrollListener(View view, ViewTreeObserver.OnScrollChangedListener listener, List<WeakReference<View>> scrolledViews) {
        if (view == null) {
            return;
        } else if (containsView(scrolledViews, view)) {
            return;
        } else if (isIgnored(view)) {
            return;
        }

        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        if (viewTreeObserver == null || !viewTreeObserver.isAlive()) {
            return;
        } else if (listener == null) {
            return;
        } else if (scrolledViews == null) {
            return;
        }

        // The view joins the list only after the listener was added, so the list matches the views
        // that carry it; any failure is swallowed.
        try {
            viewTreeObserver.addOnScrollChangedListener(listener);
            scrolledViews.add(new WeakReference<View>(view));
        } catch (Exception e) {
        }
    }

    /**
     * Merges each container's records per key, sorts the merged records ascending by p(), then
     * passes the list to the listener and to y_2.b().C.
     */
    private void uploadPageRecordList(HashMap<WeakReference<View>, HashMap<String, ArrayList<w_2>>> pageRecords) {
        ArrayList<w_2> recordList = new ArrayList<>();
        for (Map.Entry<WeakReference<View>, HashMap<String, ArrayList<w_2>>> entry : pageRecords.entrySet()) {
            // Each container gives at most one merged record per key; keys whose records were all
            // filtered add nothing.
            ArrayList<w_2> records = mergeEntries(entry.getValue());
            recordList.addAll(records);
        }

        Collections.sort(recordList, new Comparator<w_2>() {
            @Override
            public int compare(w_2 arg0, w_2 arg1) {
                long elapse = arg0.p() - arg1.p();
                if (elapse > 0) {
                    return 1;
                } else if (elapse < 0) {
                    return -1;
                }
                return 0;
            }
        });

        if (listener != null) {
            listener.onPageRecords(recordList);
        }

        y_2.b().C(context, recordList);
    }

    /**
     * Calls mergeRecords once for each key's list and keeps the non-null results.
     */
    private ArrayList<w_2> mergeEntries(HashMap<String, ArrayList<w_2>> elementRecords) {
        ArrayList<w_2> recordList = new ArrayList<>();
        //Merge multiple instances of the same element into one aggregated record.
        for (Map.Entry<String, ArrayList<w_2>> subEntry : elementRecords.entrySet()) {
            ArrayList<w_2> records = subEntry.getValue();
            w_2 master = mergeRecords(records);
            if (master != null) {
                recordList.add(master);
            }
        }

        return recordList;
    }

    /**
     * Passes the name to Settings.recordEvent on the worker thread, in order with the other posted
     * work.
     */
    public void logEvent(final String name) {
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                Settings.getInstance().recordEvent(name);
            }
        });
    }

    /**
     * Debounces scroll events: each call cancels the previously posted scan and posts a new one
     * 350 ms later, so a burst of scrolls gives one scan, stamped with the time of the last call.
     */
    public void scheduleCrawl(final WeakReference<Activity> activityReference) {
        if (activityReference == null) {
            return;
        }
        final long time = System.currentTimeMillis();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Activity activity = activityReference.get();
                if (activity == null) {
                    return;
                }
                crawlScrollViews(activity, time);
            }
        };

        if (pendingScrollTask != null) {
            workHandler.removeCallbacks(pendingScrollTask);
        }
        pendingScrollTask = runnable;
        workHandler.postDelayed(pendingScrollTask, 350);
    }

    /**
     * Marks the page inactive and flushes it on the worker with the time taken at the call, after
     * any work already queued.
     */
    public void onActivityStop(Activity activity) {
        if (activity == null) {
            return;
        }

        final WeakReference<Activity> activityReference = new WeakReference<>(activity);
        final long time = System.currentTimeMillis();
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                isActive = false;
                Activity act = activityReference.get();
                if (act == null) {
                    return;
                }
                flushPageData(act, time);
            }
        });
    }

    /**
     * Builds the click key through w_2.b from the clicked view's "title" entry, its c0_2.k0 value
     * and its c0_2.o path, the activity value from c0_2.S, and the clickable flag, c0_2.H key and
     * c0_2.y selector base taken from envView.
     */
    public String buildClickKey(Activity act, View view, View envView) {

        Map<String, String> info = c0_2.j0(view);
        String title = "";
        if (info != null && info.size() > 0) {
            if (!TextUtils.isEmpty(info.get("title"))) {
                title = info.get("title");
            }
        }

        String viewId = c0_2.k0(view);
        String pageName = c0_2.S(act);
        boolean clickable = c0_2.i0(envView);
        String elementKey = c0_2.H(envView, c0_2.S(act));
        JSONArray path = c0_2.o(act, view);
        String selector = c0_2.i(view, c0_2.y(envView));

        return w_2.b(viewId, pageName, path, title, selector, elementKey, clickable);
    }

    public boolean isTrackNone() {
        return trackMode == e_2.TRACK_NONE;
    }

    /**
     * Always returns two values, width then height, with negatives clamped to 0. Inner sizes
     * replace the view's own size when non-zero; example: a ScrollView 1080x1920 whose child is
     * 1080x5400 gives [1080, 5400]. A null view or activity gives [0, 0].
     */
    public ArrayList<Integer> getViewSizes(Activity activity, View view) {
        ArrayList<Integer> result = new ArrayList<>();
        int width = 0;
        int height = 0;
        if (view == null || activity == null) {
            result.add(width);
            result.add(height);
            return result;
        }

        width = view.getWidth();
        height = view.getHeight();

        int inWidth = 0;
        int inHeight = 0;
        if (view instanceof WebView) {
            // WebView content height is only accessible from the UI thread, so block on a lock until it resolves.
            synchronized (webLock) {
                // The post happens while the lock is held; wait releases it so the UI task can
                // enter, write and notify.
                captureWebContent(activity, (WebView) view);
                try {
                    // Waits at most 5000 ms; on timeout the height is computed from whatever
                    // values the fields last held.
                    webLock.wait(5000);
                } catch (Exception e) {
                }
                inHeight = (int) (webContentHeight * webScale);
            }
        } else if (view instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) view;
            if (scrollView.getChildCount() > 0) {
                inWidth = scrollView.getChildAt(0).getWidth();
                inHeight = scrollView.getChildAt(0).getHeight();
            }
        } else if (view instanceof ListView) {
            inHeight = c0_2.b((ListView) view);
        } else if (view instanceof GridView) {
            inHeight = c0_2.a((GridView) view);
        } else if (c0_2.h0(view)) {
            try {
                // The cast sits inside try, so a view that is not a RecyclerView leaves both inner
                // sizes at 0.
                RecyclerView recyclerView = (RecyclerView) view;
                inWidth = recyclerView.computeHorizontalScrollRange();
                inHeight = recyclerView.computeVerticalScrollRange();
            } catch (Exception e) {
            }
        }

        if (inWidth != 0) {
            width = inWidth;
        }

        if (inHeight != 0) {
            height = inHeight;
        }

        if (height <= 0) {
            height = 0;
        }

        result.add(width <= 0 ? 0 : width);
        result.add(height);
        return result;
    }

    /**
     * Takes the time on the calling thread and runs crawlViews on the worker if the activity is
     * still referenced.
     */
    public void onCrawlRequest(Activity activity) {
        // Guard against a missing activity reference.
        if (activity == null) {
            return;
        }

        final WeakReference<Activity> activityReference = new WeakReference<>(activity);
        final long time = System.currentTimeMillis();
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                Activity act = activityReference.get();
                if (act == null) {
                    return;
                }
                crawlViews(act, time);
            }
        });
    }

    /**
     * Acts only on back-key release. On the worker, if the clicked activity is the current one,
     * the stored click is forgotten so a back press does not leave a stale link.
     */
    public void onBackKey(KeyEvent event) {
        if (event == null) {
            return;
        } else if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return;
        } else if (event.getAction() != KeyEvent.ACTION_UP) {
            return;
        }

        workHandler.post(new Runnable() {
            @Override
            public void run() {

                if (activityRef == null) {
                    return;
                }
                Activity activity = activityRef.get();
                if (activity == null) {
                    return;
                }
                String activityName = c0_2.S(activity);

                if (TextUtils.isEmpty(lastActivityName)) {
                    return;
                }

                if (lastActivityName.equals(activityName)) {
                    resetPageState();
                }
            }
        });
    }

    /**
     * Holds the activity and view weakly while queued and skips the click if either was collected
     * before the task ran.
     */
    public void onViewClick(final View view, Activity activity) {
        if (view == null || activity == null) {
            return;
        }
        final WeakReference<Activity> activityReference = new WeakReference<>(activity);
        final WeakReference<View> viewReference = new WeakReference<>(view);
        final long time = System.currentTimeMillis();
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                Activity act = activityReference.get();
                if (act == null) {
                    return;
                }
                View v = viewReference.get();
                if (v == null) {
                    return;
                }
                capturePageInfo(view, act, time);
            }
        });
    }

    /**
     * Takes effect for the next isIgnored check on any thread because the field is volatile.
     */
    public void setTrackMode(e_2 mode) {
        trackMode = mode;
    }

    /**
     * True only when more than 50 ms passed; for example start 1000 and end 1040 gives false.
     */
    private boolean isLongEnough(long start, long end) {
        long elapse = end - start;
        return elapse > 0 && elapse > 50;
    }

    /**
     * Receives each batch at the same point it is passed to y_2: the page event at stop, then the
     * view records, then the merged page records.
     */
    public interface CrawlListener {
        void onPageEvent(PageEvent event);

        void onViewRecords(ArrayList<ViewRecord> viewData);

        void onPageRecords(ArrayList<w_2> pageData);
    }
}
