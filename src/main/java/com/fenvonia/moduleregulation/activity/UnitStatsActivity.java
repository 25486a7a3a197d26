/*
 * Shows two line charts of a unit's login counts and learning counts over a chosen date range,
 * fetched through RegulationApi. onCreate binds the views, sets a default range from six days
 * before today to today, styles both charts and starts both requests. The two date rows open
 * pickers that only change the calendars and their labels; the stats button checks the range and
 * reloads both charts. Each request runs on an IO thread and, back on the main thread, turns the
 * returned count list into chart entries indexed from 0. Both charts share dateLabels and
 * hourLabels, which their x-axis formatters read each time they draw.
 */
package com.fenvonia.moduleregulation.activity;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import regulation.api.RegulationApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.chart.ChartMarkerView;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleregulation.bean.StatsLearningBean;
import com.fenvonia.moduleregulation.bean.StatsLoginBean;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import res.ColorRes;
import res.IdRes;
import res.LayoutIds;

import rx.Subscription;
import rx.Subscriber;

/**
 * Activity that expects the unit identifier as the Intent string extra "id"; its view fields and
 * click handlers are wired by UnitStatsActivity_ViewBinding.
 */
public class UnitStatsActivity extends BaseActivity {

    /**
     * Injected by ButterKnife.bind in onCreate, after setContentView, and set back to null by
     * unbind.
     */
    @BindView(IdRes.tbUnitStats)
    Toolbar tbUnitStats;
    @BindView(IdRes.llStartTime)
    LinearLayout llStartTime;
    @BindView(IdRes.llEndTime)
    LinearLayout llEndTime;
    @BindView(IdRes.linechartStatsLogin)
    LineChart linechartStatsLogin;
    @BindView(IdRes.linechartStatsLearning)
    LineChart linechartStatsLearning;
    @BindView(IdRes.tvStartTime)
    TextView tvStartTime;
    @BindView(IdRes.tvEndTime)
    TextView tvEndTime;
    @BindView(IdRes.tvStats)
    TextView tvStats;

    /**
     * Created in onCreate; its statsLogin and statsLearning calls return the Observables consumed
     * by the two load methods.
     */
    private RegulationApi statsApi;

    /**
     * Sent with every stats request; null if the launching Intent had no "id" extra.
     */
    private String unitId;

    /**
     * Range bounds, both on GMT+8; the pickers overwrite only year, month and day, so each keeps
     * the time of day it was created with.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;

    /**
     * Labels for the requested range, replaced on each successful response and read when the x
     * axis is drawn; empty until the first response.
     */
    private List<String> dateLabels = new ArrayList<>();
    /**
     * 25 hour labels, 0 through 24, used instead of dateLabels when the range yields a single
     * label.
     */
    private List<String> hourLabels;

    /**
     * Axis and legend handles kept by the configure methods so the response callbacks can later
     * set formatters and label counts.
     */
    private XAxis loginXAxis;
    private XAxis learningXAxis;
    private YAxis loginLeftAxis;
    private YAxis learningLeftAxis;
    private YAxis loginRightAxis;
    private YAxis learningRightAxis;
    private Legend loginLegend;
    private Legend learningLegend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unitId = getIntent().getStringExtra("id");
        statsApi = HttpMethod.getInstance(this).create(RegulationApi.class);
        // Anonymous ArrayList subclass that fills itself with the 25 hour labels in its instance
        // initializer.
        hourLabels = new ArrayList<String>() {
            {
                add("0时");
                add("1时");
                add("2时");
                add("3时");
                add("4时");
                add("5时");
                add("6时");
                add("7时");
                add("8时");
                add("9时");
                add("10时");
                add("11时");
                add("12时");
                add("13时");
                add("14时");
                add("15时");
                add("16时");
                add("17时");
                add("18时");
                add("19时");
                add("20时");
                add("21时");
                add("22时");
                add("23时");
                add("24时");
            }
        };
        // The layout must be set before ButterKnife.bind, which needs the views to exist to find
        // them.
        setContentView(LayoutIds.activityUnitStats);
        ButterKnife.bind(this);

        tbUnitStats.setTitle("单位统计");
        setSupportActionBar(tbUnitStats);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Start is six days back and end is now, so the default range covers seven calendar days,
        // e.g. an end on a Friday gives a start on the Saturday before.
        startCalendar = Calendar.getInstance();
        startCalendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        startCalendar.add(Calendar.DAY_OF_YEAR, -6);
        tvStartTime.setText(TimeUtil.getShortTime(startCalendar.getTimeInMillis()));
        endCalendar = Calendar.getInstance();
        endCalendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        tvEndTime.setText(TimeUtil.getShortTime(endCalendar.getTimeInMillis()));

        // Charts are styled and their axis fields filled before the loads, because the response
        // callbacks use loginXAxis, learningXAxis and the left axes.
        configureChart(linechartStatsLogin);
        configureChart(linechartStatsLearning);
        configureLoginChart();
        configureLearningChart();
        loadLoginStats();
        loadLearningStats();

        linechartStatsLearning.setNoDataText("数据查询中...");
        linechartStatsLearning.invalidate();
        linechartStatsLogin.setNoDataText("数据查询中...");
        linechartStatsLogin.invalidate();
    }

    /**
     * Styling shared by both charts; the later setDrawBorders(false) is the one in effect, and the
     * X and Y animations run together on the next draw.
     */
    private void configureChart(LineChart lineChart) {
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(true);
        lineChart.setDragEnabled(false);
        lineChart.setTouchEnabled(true);
        lineChart.animateY(2500);
        lineChart.animateX(1500);
        Description desc = lineChart.getDescription();
        desc.setEnabled(false);
        lineChart.setBackgroundColor(Color.WHITE);
        lineChart.setDrawBorders(false);
    }

    /**
     * Learning chart axes: x labels at the bottom in whole-number steps from index 0, both y axes
     * starting at 0, right axis hidden, legend below the chart with a line sample.
     */
    private void configureLearningChart() {
        learningXAxis = linechartStatsLearning.getXAxis();
        learningLeftAxis = linechartStatsLearning.getAxisLeft();
        learningRightAxis = linechartStatsLearning.getAxisRight();
        learningXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        learningXAxis.setAxisMinimum(0f);
        learningXAxis.setGranularity(1f);
        learningLeftAxis.setAxisMinimum(0f);
        learningRightAxis.setAxisMinimum(0f);
        learningXAxis.setDrawGridLines(false);
        learningRightAxis.setDrawGridLines(false);
        learningLeftAxis.setDrawGridLines(false);
        learningRightAxis.setEnabled(false);
        learningLegend = linechartStatsLearning.getLegend();
        learningLegend.setForm(Legend.LegendForm.LINE);
        learningLegend.setTextSize(12f);
        learningLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        learningLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        learningLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        learningLegend.setDrawInside(false);
        // Hides labels below 1 and truncates the rest, so the 0 line has no label and 2.5 shows as
        // "2".
        learningLeftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value < 1) {
                    return "";
                } else {
                    return "" + (int) value;
                }
            }
        });
    }

    /**
     * Same axis and legend setup as configureLearningChart, applied to the login chart.
     */
    private void configureLoginChart() {
        loginXAxis = linechartStatsLogin.getXAxis();
        loginLeftAxis = linechartStatsLogin.getAxisLeft();
        loginRightAxis = linechartStatsLogin.getAxisRight();
        loginXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        loginXAxis.setAxisMinimum(0f);
        loginXAxis.setGranularity(1f);
        loginLeftAxis.setAxisMinimum(0f);
        loginRightAxis.setAxisMinimum(0f);
        loginXAxis.setDrawGridLines(false);
        loginRightAxis.setDrawGridLines(false);
        loginLeftAxis.setDrawGridLines(false);
        loginRightAxis.setEnabled(false);
        loginLegend = linechartStatsLogin.getLegend();
        loginLegend.setForm(Legend.LegendForm.LINE);
        loginLegend.setTextSize(12f);
        loginLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        loginLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        loginLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        loginLegend.setDrawInside(false);
        loginLeftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value < 1) {
                    return "";
                } else {
                    return "" + (int) value;
                }
            }
        });
    }

    /**
     * Look shared by both data sets: thin line and small dots in the chartLine colour, the area
     * under the line filled, points joined by straight segments.
     */
    private void styleDataSet(LineDataSet lineDataSet) {
        lineDataSet.setColor(getResources().getColor(ColorRes.chartLine));
        lineDataSet.setCircleColor(getResources().getColor(ColorRes.chartLine));
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(1f);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(15.f);
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);
        // Point labels leave zero counts blank and show the rest as integers, e.g. 0 gives "" and
        // 3 gives "3".
        lineDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                if (value == 0) {
                    return "";
                } else {
                    return "" + (int) value;
                }
            }
        });
    }

    /**
     * Picker opens on the current start date; choosing a date only updates startCalendar and its
     * label, and the charts reload only when the stats button is pressed.
     */
    @OnClick(IdRes.llStartTime)
    public void onLlStartTimeClicked() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // set(year, month, day) keeps the hour and minute; month is 0-based, as the picker
                // reports it.
                startCalendar.set(year, month, dayOfMonth);
                tvStartTime.setText(TimeUtil.getShortTime(startCalendar.getTimeInMillis()));
            }
        }, startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = datePickerDialog.getDatePicker();
        // Caps the picker at the current moment so no future date can be picked; any exception
        // from setMaxDate is ignored and the dialog still opens.
        Date date = Calendar.getInstance().getTime();
        try {
            datePicker.setMaxDate(date.getTime());
        } catch (Exception e) {
        }
        datePickerDialog.show();
    }

    @OnClick(IdRes.llEndTime)
    public void onLlEndTimeClicked() {
        // Same as onLlStartTimeClicked but for endCalendar; the start date is not checked here.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                endCalendar.set(year, month, dayOfMonth);
                tvEndTime.setText(TimeUtil.getShortTime(endCalendar.getTimeInMillis()));
            }
        }, endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = datePickerDialog.getDatePicker();
        Date date = Calendar.getInstance().getTime();
        try {
            datePicker.setMaxDate(date.getTime());
        } catch (Exception e) {
        }
        datePickerDialog.show();
    }

    @OnClick(IdRes.tvStats)
    public void onTvStatsClicked() {
        // Compares full timestamps, time of day included; only a start strictly after the end is
        // rejected with a toast, so equal dates pass.
        long startTime = startCalendar.getTimeInMillis();
        long endTime = endCalendar.getTimeInMillis();
        if (startTime > endTime) {
            ToastUtil.showShortToast("截止时间不能小于开始时间");
        } else {
            loadLoginStats();
            loadLearningStats();
        }
    }

    /**
     * Clears the login chart to its loading text, then requests login counts for unitId between
     * the two formatted dates.
     */
    private void loadLoginStats() {
        linechartStatsLogin.setData(null);
        linechartStatsLogin.setNoDataText("数据查询中...");
        linechartStatsLogin.invalidate();
        // The request runs on the IO scheduler and its callbacks on the Android main thread, where
        // the chart can be changed.
        Subscription subscription = statsApi.statsLogin(unitId, TimeUtil.getShortTime(startCalendar.getTimeInMillis()), TimeUtil.getShortTime(endCalendar.getTimeInMillis()))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<StatsLoginBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error replaces the loading text with a failure text.
                        linechartStatsLogin.setNoDataText("数据查询失败");
                        linechartStatsLogin.invalidate();
                    }

                    @Override
                    public void onNext(StatsLoginBean response) {
                        // Only result code "00" draws the chart; a response with any other code
                        // leaves the chart empty with the loading text.
                        if ("00".equals(response.getResultCd())) {
                            // Recomputed from the calendars as they are when the response arrives;
                            // the field is shared with the learning chart's formatter.
                            dateLabels = TimeUtil.getDate(startCalendar.getTime(), endCalendar.getTime());
                            loginXAxis.setValueFormatter(new IAxisValueFormatter() {
                                @Override
                                public String getFormattedValue(float value, AxisBase axis) {
                                    // A single-day range is labelled by hour instead of by date
                                    if (dateLabels.size() == 1) {
                                        // Index wraps modulo the list size, e.g. value 26 with 25
                                        // hour labels gives index 1, so an x value past the end
                                        // doesn't throw.
                                        return hourLabels.get((int) value % hourLabels.size());
                                    } else {
                                        return dateLabels.get((int) value % dateLabels.size());
                                    }
                                }
                            });
                            List<Integer> loginTimes = response.getCountList();
                            List<Entry> entries = new ArrayList<>();
                            // max starts at 1, so the label count is at least 1 even when every
                            // count is 0 or the list is empty.
                            int max = 1;
                            for (int i = 0; i < loginTimes.size(); i++) {
                                Integer loginTime = loginTimes.get(i);
                                if (loginTime > max) {
                                    max = loginTime;
                                }
                                // x is the position in the list, so the i-th count lines up with
                                // the i-th label.
                                entries.add(new Entry(i, loginTime));
                            }
                            // Caps y labels at 5, e.g. counts [0, 2, 3] give max 3 and three
                            // labels, while [4, 9] give five.
                            if (max >= 5) {
                                loginLeftAxis.setLabelCount(5);
                            } else {
                                loginLeftAxis.setLabelCount(max);
                            }
                            LineDataSet loginDataSet = new LineDataSet(entries, "登陆次数");
                            styleDataSet(loginDataSet);
                            LineData lineData = new LineData(loginDataSet);
                            linechartStatsLogin.setData(lineData);
                            // The marker gets the same x formatter as the axis, and a new one is
                            // made for each response.
                            MarkerView mv = new ChartMarkerView(UnitStatsActivity.this, "登陆次数", loginXAxis.getValueFormatter());
                            mv.setChartView(linechartStatsLogin);
                            linechartStatsLogin.setMarker(mv);
                            linechartStatsLogin.invalidate();
                        }
                    }
                });
        // Collected into the compositeSubscription inherited from BaseActivity.
        compositeSubscription.add(subscription);
    }

    /**
     * Same flow as loadLoginStats, for learning counts, using the learning chart's axis handles
     * and legend label.
     */
    private void loadLearningStats() {
        linechartStatsLearning.setData(null);
        linechartStatsLearning.setNoDataText("数据查询中...");
        linechartStatsLearning.invalidate();
        Subscription subscription = statsApi.statsLearning(unitId, TimeUtil.getShortTime(startCalendar.getTimeInMillis()), TimeUtil.getShortTime(endCalendar.getTimeInMillis()))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<StatsLearningBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        linechartStatsLearning.setNoDataText("数据查询失败");
                        linechartStatsLearning.invalidate();
                    }

                    @Override
                    public void onNext(StatsLearningBean response) {
                        if ("00".equals(response.getResultCd())) {
                            // Overwrites the same dateLabels as the login callback; whichever
                            // response arrives last sets the labels both formatters read.
                            dateLabels = TimeUtil.getDate(startCalendar.getTime(), endCalendar.getTime());
                            learningXAxis.setValueFormatter(new IAxisValueFormatter() {
                                @Override
                                public String getFormattedValue(float value, AxisBase axis) {
                                    // A single-day range is labelled by hour instead of by date
                                    if (dateLabels.size() == 1) {
                                        return hourLabels.get((int) value % hourLabels.size());
                                    } else {
                                        return dateLabels.get((int) value % dateLabels.size());
                                    }
                                }
                            });
                            List<Integer> studyTimes = response.getCountList();
                            List<Entry> entries = new ArrayList<>();
                            int max = 1;
                            for (int i = 0; i < studyTimes.size(); i++) {
                                Integer studyTime = studyTimes.get(i);
                                if (studyTime > max) {
                                    max = studyTime;
                                }
                                entries.add(new Entry(i, studyTime));
                            }
                            if (max >= 5) {
                                learningLeftAxis.setLabelCount(5);
                            } else {
                                learningLeftAxis.setLabelCount(max);
                            }
                            LineDataSet loginDataSet = new LineDataSet(entries, "学习次数");
                            styleDataSet(loginDataSet);
                            LineData lineData = new LineData(loginDataSet);
                            linechartStatsLearning.setData(lineData);
                            MarkerView mv = new ChartMarkerView(UnitStatsActivity.this, "学习次数", learningXAxis.getValueFormatter());
                            mv.setChartView(linechartStatsLearning);
                            linechartStatsLearning.setMarker(mv);
                            linechartStatsLearning.invalidate();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }
}
