/*
 * Covers the hotel date calendar and the city picker, both of which post their choice on RxBusNew.
 * Tests subscribe before opening a screen, collect the posted events and unsubscribe before
 * asserting. The calendar is laid out very tall so every needed day cell exists. cell maps a date
 * to its adapter position by walking the months from the current one. The checks cover the
 * check-in, check-out and nights that are posted, the ignoring of a past day, and an earlier day
 * restarting the stay.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjhoteldateselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.RxCity;
import cn.pelvimex.ygkl.kjbeans.RxNofiHotelDate;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.KjLifeTest;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.citychoose.KjCityPkActivity;
import cn.pelvimex.ygkl.utils.common.RxBusNew;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

import rx.Subscription;

public class HotelDateChooseTest extends KjLifeTest {

    /** The calendar cell of the day (month headers and blanks before the 1st come first). */
    private static View cell(RecyclerView rec, Calendar day) {
        // Counting starts at the current month, which is the first month the calendar shows.
        Calendar month = Calendar.getInstance();
        int position = 0;
        for (int m = 0; ; m++) {
            // The loop ends only when it reaches the day's month, so only days from the current
            // month on are found.
            Calendar first = (Calendar) month.clone();
            first.add(Calendar.MONTH, m);
            first.set(Calendar.DATE, 1);
            // Each month adds one header cell plus one blank for each weekday before the 1st
            // (DAY_OF_WEEK minus SUNDAY, 0 to 6). For example, a 1st on a Wednesday (4) adds 1 + 4
            // − 1 = 4, which puts the header at 0, the blanks at 1 to 3 and day 1 at 4.
            position += 1 + first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            if (first.get(Calendar.YEAR) == day.get(Calendar.YEAR) && first.get(Calendar.MONTH) == day.get(Calendar.MONTH)) {
                // In the day's month, its offset from the 1st is added, so day 1 falls right after
                // the blanks.
                position += day.get(Calendar.DATE) - 1;
                break;
            }
            // For an earlier month, all of its days are skipped.
            position += first.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        // findViewHolderForAdapterPosition finds only rows that are laid out, which is why the
        // tests lay the calendar out 20000 pixels tall first.
        RecyclerView.ViewHolder holder = rec.findViewHolderForAdapterPosition(position);
        return holder.itemView;
    }

    @Test
    public void checkInAndCheckOutArePostedWithTheNights() throws Exception {
        List<RxNofiHotelDate> posted = new ArrayList<>();
        // Every RxNofiHotelDate posted while subscribed is collected into posted.
        Subscription subscription = RxBusNew.getDefault().toObservable(RxNofiHotelDate.class).subscribe(posted::add);
        HotelDateChooseActivity activity = open(HotelDateChooseActivity.class, new Intent());
        RecyclerView calendar = activity.findViewById(R.id.hotel_date_price_calendar);
        // A fixed 1080 by 20000 layout puts the day cells the test needs into the RecyclerView.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        calendar.layout(0, 0, 1080, 20000);
        Calendar start = Calendar.getInstance();
        // The stay starts three days from today and ends two days later, which gives 2 nights.
        start.add(Calendar.DATE, 3);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DATE, 2);

        tap(activity.findViewById(R.id.hotel_select_date_bottom));
        // Confirming before any dates are chosen posts nothing.
        assertTrue(posted.isEmpty());
        tap(cell(calendar, start));
        tap(cell(calendar, end));
        assertEquals("共2晚", ((TextView) activity.findViewById(R.id.hotel_total_day)).getText().toString());
        tap(activity.findViewById(R.id.hotel_select_date_bottom));
        // Unsubscribing before the asserts keeps any later posts out of the list.
        subscription.unsubscribe();

        assertEquals(1, posted.size());
        SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        assertEquals(ymd.format(start.getTime()), posted.get(0).getStartYMD());
        assertEquals(ymd.format(end.getTime()), posted.get(0).getEndYMD());
        assertEquals(2, posted.get(0).getSelectDay());
        // Calendar months are 0-based, so the posted end month is MONTH + 1.
        assertEquals(end.get(Calendar.MONTH) + 1, posted.get(0).getEndMonth());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPastDayCannotBeChosenAndAnEarlierDayRestartsTheStay() throws Exception {
        HotelDateChooseActivity activity = open(HotelDateChooseActivity.class, new Intent());
        RecyclerView calendar = activity.findViewById(R.id.hotel_date_price_calendar);
        calendar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        calendar.layout(0, 0, 1080, 20000);
        Calendar today = Calendar.getInstance();
        // On the 1st, yesterday falls in the previous month and cell cannot reach it, so the
        // past-day check runs only from the 2nd.
        if (today.get(Calendar.DATE) > 1) {
            Calendar yesterday = (Calendar) today.clone();
            yesterday.add(Calendar.DATE, -1);
            tap(cell(calendar, yesterday));
            // The past day is ignored, and the start field still shows its placeholder text.
            assertEquals("入住日期", ((TextView) activity.findViewById(R.id.hotel_start_date)).getText().toString());
        }
        Calendar later = (Calendar) today.clone();
        later.add(Calendar.DATE, 5);
        tap(cell(calendar, later));
        // Choosing today after a later day restarts the stay from today and clears the end date.
        tap(cell(calendar, today));
        // The start is shown as the 1-based month followed by the day.
        assertEquals((today.get(Calendar.MONTH) + 1) + "月" + today.get(Calendar.DATE) + "日",
                ((TextView) activity.findViewById(R.id.hotel_start_date)).getText().toString());
        assertEquals("离店日期", ((TextView) activity.findViewById(R.id.hotel_end_date)).getText().toString());
    }

    @Test
    public void aChosenCityIsPosted() throws Exception {
        List<RxCity> posted = new ArrayList<>();
        Subscription subscription = RxBusNew.getDefault().toObservable(RxCity.class).subscribe(posted::add);
        KjCityPkActivity activity = open(KjCityPkActivity.class, new Intent().putExtra("currentCityName", "成都"));
        // The current city comes from the currentCityName extra.
        assertEquals("成都", ((TextView) activity.findViewById(R.id.tv_current_city)).getText().toString());
        RecyclerView cities = activity.findViewById(R.id.rec_city);
        idleUntil(() -> cities.getAdapter() != null);
        laidOut(cities);
        // Tapping row 1 posts that city on the bus and finishes the picker.
        tap(cities.getChildAt(1));
        subscription.unsubscribe();
        assertEquals("丽江", posted.get(0).getCityName());
        assertTrue(activity.isFinishing());
        // The assert expects no RxCity sticky event to be left for removal.
        assertNull(RxBusNew.getDefault().removeStickyEvent(RxCity.class));
    }
}
