/*
 * Lets the user pick a check-in and a check-out day from a list of consecutive days starting
 * today, and returns the pair as the "date" extra with RESULT_OK. initView restores any earlier
 * selection from the Intent, builds the day list and sets the tap rule that updates selectedDays.
 * DayAdapter reads selectedDays on every bind to mark rows, so every change is followed by a full
 * refresh. Confirming is allowed only when both days are set.
 */
package cn.pelvimex.ygkl.ui.search;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.view.calendar.CalendarDay;
import cn.pelvimex.ygkl.view.calendar.SelectedDays;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 选择入住、离店日期：从今天起的日期列表，先点入住日、再点离店日，确定后把"date"（SelectedDays）返回给搜索页
 */
public class SelectDaysActivity extends BaseActivity {
    /**
     * Number of days listed, with today as index 0 and the last entry 89 days later.
     */
    private static final int DAY_COUNT = 90;
    /**
     * Indexed by DAY_OF_WEEK - 1; Calendar.SUNDAY is 1, so index 0 is Sunday.
     */
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    @BindView(R.id.select_hint)
    TextView selectHint;
    @BindView(R.id.days_rec)
    RecyclerView daysRec;
    private SelectedDays<CalendarDay> selectedDays;
    /**
     * The same list is DayAdapter's data, filled once in initView.
     */
    private final List<Calendar> days = new ArrayList<>();
    private DayAdapter adapter;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_select_days;
    }

    @OnClick({R.id.back, R.id.confirm_tv})
    protected void onSelectDaysClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.confirm_tv:
                // Either end missing blocks the return; the hint asks for the check-out day
                // because the first tap always sets check-in.
                if (selectedDays.getFirst() == null || selectedDays.getLast() == null) {
                    showToast("请选择离店日期");
                    return;
                }
                setResult(RESULT_OK, new Intent().putExtra("date", selectedDays));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        // An earlier selection passed in is shown again; without one, the selection starts empty.
        selectedDays = (SelectedDays<CalendarDay>) getIntent().getSerializableExtra("date");
        if (selectedDays == null) {
            selectedDays = new SelectedDays<>();
        }
        Calendar today = Calendar.getInstance();
        for (int i = 0; i < DAY_COUNT; i++) {
            // clear() followed by setting year, month and day drops the time of day, so every
            // entry is at midnight and after() compares dates only; adding i days rolls over month
            // and year ends, e.g. i = 1 on a month's last day gives the 1st of the next month.
            Calendar day = Calendar.getInstance();
            day.clear();
            day.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
            day.add(Calendar.DAY_OF_MONTH, i);
            days.add(day);
        }
        daysRec.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DayAdapter();
        daysRec.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                CalendarDay day = new CalendarDay(days.get(position));
                CalendarDay first = selectedDays.getFirst();
                //已选好入住和离店日，或点的日期不晚于入住日：重新选入住日
                if (first == null || selectedDays.getLast() != null || !after(day, first)) {
                    selectedDays.setFirst(day);
                    selectedDays.setLast(null);
                } else {
                    // Reached only when check-in is set, check-out is empty and the tap is
                    // strictly later, so check-out always follows check-in. Example: tap day 3
                    // sets check-in 3; tap day 1 resets check-in to 1; tap day 5 sets check-out 5;
                    // tap day 8 starts over with check-in 8.
                    selectedDays.setLast(day);
                }
                showSelection();
                // A full refresh is needed because both the previously marked rows and the newly
                // marked ones change.
                adapter.notifyDataSetChanged();
            }
        });
        showSelection();
    }

    private static boolean after(CalendarDay a, CalendarDay b) {
        // Equal days are not "after", so tapping the check-in day again restarts the selection
        // instead of giving a zero-night stay.
        return a.getCalendar().after(b.getCalendar());
    }

    private static boolean same(CalendarDay a, Calendar b) {
        // A null selection never matches; the month is compared in the same 0-based form as
        // Calendar.MONTH.
        return a != null && a.getYear() == b.get(Calendar.YEAR) && a.getMonth() == b.get(Calendar.MONTH)
                && a.getDay() == b.get(Calendar.DAY_OF_MONTH);
    }

    private static String text(CalendarDay day) {
        // "--" stands for a day not yet chosen; the month is shown 1-based.
        return day == null ? "--" : (day.getMonth() + 1) + "月" + day.getDay() + "日";
    }

    private void showSelection() {
        selectHint.setText("入住 " + text(selectedDays.getFirst()) + "    离店 " + text(selectedDays.getLast()));
    }

    private class DayAdapter extends BaseQuickAdapter<Calendar, BaseViewHolder> {
        DayAdapter() {
            super(R.layout.item_select_day, days);
        }

        @Override
        protected void convert(BaseViewHolder helper, Calendar item) {
            helper.setText(R.id.day_tv, (item.get(Calendar.MONTH) + 1) + "月" + item.get(Calendar.DAY_OF_MONTH) + "日  "
                    + WEEK[item.get(Calendar.DAY_OF_WEEK) - 1]);
            String mark = "";
            // Check-in is tested first; since check-out is always later, a row never matches both.
            if (same(selectedDays.getFirst(), item)) {
                mark = "入住";
            } else if (same(selectedDays.getLast(), item)) {
                mark = "离店";
            }
            helper.setText(R.id.day_mark, mark);
            // Unmarked rows are reset to white explicitly, because a recycled holder still has the
            // highlight from its previous row.
            helper.itemView.setBackgroundColor(mark.isEmpty() ? Color.WHITE : Color.parseColor("#FFF2DC"));
        }
    }
}
