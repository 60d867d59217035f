/*
 * Builds a six-month calendar that starts at the current month and lets the user pick a check-in
 * day and then a check-out day. The confirm button posts both days on RxBusNew and closes the
 * screen. initView fills rows once with month headers, leading blanks and DayBean cells.
 * DateAdapter renders rows in a 7-column grid in which headers span the full width. Each tap goes
 * through onDayClicked to update start and end, and showSelection then refreshes the summary texts
 * and rebinds the whole grid. Every date is set to midnight, so before, after and equals compare
 * whole days.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjhoteldateselect;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.kjbeans.RxNofiHotelDate;
import cn.pelvimex.ygkl.utils.common.RxBusNew;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 酒店入住、离店日期选择：从本月起6个月的日历，先点入住日再点离店日，确定后发出RxNofiHotelDate
 */
public class HotelDateChooseActivity extends BaseActivity {
    /**
     * Number of months shown, counting the current one; changing it only lengthens or shortens
     * rows.
     */
    private static final int MONTHS = 6;

    ImageView hotelDateClose;
    TextView hotelDateDelete;
    TextView hotelStartDate;
    TextView hotelEndDate;
    TextView hotelTotalDay;
    RecyclerView calendarRV;
    LinearLayout hotelSelectDateCenter;
    LinearLayout hotelSelectDateBottom;

    /** 日历的行：月份标题（HotelMonthBean1）、某一天（DayBean）、月初的空格（HotelDateBean1） */
    private final List<HotelDateBean1> rows = new ArrayList<>();
    /**
     * Midnight of the day the screen was built. It is computed once, so the greyed-out range does
     * not move if the screen stays open past midnight.
     */
    private Calendar today;
    /**
     * Check-in day, null until one is picked. end is non-null only while start is, and
     * onDayClicked keeps it strictly after start.
     */
    private Calendar start;
    private Calendar end;
    /**
     * Created in initView and null before that, which is why showSelection checks it.
     */
    private DateAdapter adapter;

    /** 日历中的一天 */
    static class DayBean extends HotelDateBean1 {
        final Calendar date;

        DayBean(Calendar date) {
            this.date = date;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_hotel_date_choose;
    }

    protected void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hotel_date_close:
                finish();
                break;
            case R.id.hotel_date_delete:
                // Clearing both days also dims the confirm button again through showSelection.
                start = null;
                end = null;
                showSelection();
                break;
            case R.id.hotel_select_date_bottom:
                // A dimmed confirm button still receives clicks, so an incomplete range is
                // rejected here.
                if (start == null || end == null) {
                    showToast("请选择入住和离店日期");
                    return;
                }
                SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                // Calendar.MONTH is zero-based, hence the +1. The event carries each day as
                // numbers and as yyyy-MM-dd text, together with the night count.
                RxBusNew.getDefault().post(new RxNofiHotelDate(
                        start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, start.get(Calendar.DATE),
                        end.get(Calendar.YEAR), end.get(Calendar.MONTH) + 1, end.get(Calendar.DATE),
                        nights(), ymd.format(start.getTime()), ymd.format(end.getTime())));
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        // dayOf drops the time of day, so this value and every day cell cloned from it sit at
        // midnight.
        today = dayOf(Calendar.getInstance());
        Calendar month = (Calendar) today.clone();
        // month always stays on day 1 of the month being laid out.
        month.set(Calendar.DATE, 1);
        for (int m = 0; m < MONTHS; m++) {
            rows.add(new HotelMonthBean1(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月"));
            // Leading blanks put day 1 under its weekday column, with Sunday first. For example, a
            // month starting on a Wednesday has DAY_OF_WEEK 4, giving 4 - 1 = 3 empty cells.
            for (int blank = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY; blank > 0; blank--) {
                rows.add(new HotelDateBean1());
            }
            // getActualMaximum returns 28 to 31 for the given month, so a leap February gets 29
            // cells.
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= days; d++) {
                Calendar day = (Calendar) month.clone();
                day.set(Calendar.DATE, d);
                rows.add(new DayBean(day));
            }
            // Because month is on day 1, adding a month always lands on day 1 of the next month
            // and never skips past a short month.
            month.add(Calendar.MONTH, 1);
        }
        GridLayoutManager layoutManager = new GridLayoutManager(this, 7);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A header takes all 7 spans, so it always begins and fills its own row. Blanks
                // and days take one span each.
                return rows.get(position) instanceof HotelMonthBean1 ? 7 : 1;
            }
        });
        calendarRV.setLayoutManager(layoutManager);
        adapter = new DateAdapter();
        calendarRV.setAdapter(adapter);
        showSelection();
    }

    /**
     * Copies only the year, month and date into a cleared Calendar, which yields midnight in the
     * default time zone.
     */
    private static Calendar dayOf(Calendar c) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
        return day;
    }

    private int nights() {
        // Computes whole days from the millisecond gap; start and end must both be set. The extra
        // hour absorbs clock changes: with a 23-hour day, 47 h + 1 h = 48 h gives 2 nights, and
        // with a 25-hour day, 49 h + 1 h = 50 h still gives 2 after integer division.
        return (int) ((end.getTimeInMillis() - start.getTimeInMillis() + 3600_000L) / (24 * 3600_000L));
    }

    /** 第一次点选入住日；已有入住日时，点更晚的日子为离店日，点同一天或更早的日子重新选入住日 */
    void onDayClicked(Calendar day) {
        // Past cells never get a listener, and this check repeats that rule for any direct call.
        if (day.before(today)) {
            return;
        }
        // Starts a new range when there is no start, when a full range already exists, or when the
        // tapped day is not later than start. Example: start is the 3rd; tapping the 1st moves
        // start to the 1st; tapping the 5th then sets end; tapping the 8th starts over with start
        // on the 8th.
        if (start == null || end != null || !day.after(start)) {
            start = day;
            end = null;
        } else {
            end = day;
        }
        showSelection();
    }

    private void showSelection() {
        // Shows a placeholder label until a day is set, and the month in one-based form.
        hotelStartDate.setText(start == null ? "入住日期" : (start.get(Calendar.MONTH) + 1) + "月" + start.get(Calendar.DATE) + "日");
        hotelEndDate.setText(end == null ? "离店日期" : (end.get(Calendar.MONTH) + 1) + "月" + end.get(Calendar.DATE) + "日");
        hotelTotalDay.setText(start != null && end != null ? "共" + nights() + "晚" : "");
        // The button is shown at half opacity until both days are chosen, but it stays clickable.
        hotelSelectDateBottom.setAlpha(start != null && end != null ? 1f : 0.5f);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private class DateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // Type 0 is a month header, whose inflated root is used directly as a TextView. Type 1
            // covers both blank cells and day cells.
            return rows.get(position) instanceof HotelMonthBean1 ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    viewType == 0 ? R.layout.item_hotel_date_month : R.layout.item_hotel_date_day, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough; the
            // child views are looked up again on every bind.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            HotelDateBean1 row = rows.get(position);
            if (row instanceof HotelMonthBean1) {
                ((TextView) holder.itemView).setText(((HotelMonthBean1) row).getMonth());
                return;
            }
            TextView dayTv = holder.itemView.findViewById(R.id.hotel_day);
            TextView tagTv = holder.itemView.findViewById(R.id.hotel_day_tag);
            // Holders are reused between blank and day cells, so the listener and background are
            // cleared before being set again.
            holder.itemView.setOnClickListener(null);
            holder.itemView.setBackgroundResource(0);
            if (!(row instanceof DayBean)) {
                dayTv.setText("");
                tagTv.setText("");
                return;
            }
            final Calendar day = ((DayBean) row).date;
            boolean past = day.before(today);
            // start and end are DayBean dates from rows, so a matching cell compares equal.
            boolean isStart = start != null && day.equals(start);
            boolean isEnd = end != null && day.equals(end);
            // Only days strictly inside the range get the between shade; the two end days get the
            // project colour instead.
            boolean between = start != null && end != null && day.after(start) && day.before(end);
            dayTv.setText(day.equals(today) ? "今天" : String.valueOf(day.get(Calendar.DATE)));
            tagTv.setText(isStart ? "入住" : isEnd ? "离店" : "");
            // Text is grey for past days, white on the selected end days, and dark otherwise.
            int color = past ? R.color.color_AAAAAA : isStart || isEnd ? R.color.color_white : R.color.color_333333;
            dayTv.setTextColor(getResources().getColor(color));
            tagTv.setTextColor(getResources().getColor(color));
            if (isStart || isEnd) {
                holder.itemView.setBackgroundResource(R.color.color_base_project);
            } else if (between) {
                holder.itemView.setBackgroundResource(R.color.color_hotel_date_between);
            }
            // Past days get no listener, so they cannot be tapped.
            if (!past) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClicked(day);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
