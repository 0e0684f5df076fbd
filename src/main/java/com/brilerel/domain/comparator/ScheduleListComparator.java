/*
 * Sorts parking schedules by weekday, Monday first and Sunday last. The inner WeekDay class maps
 * each day string to a rank, and the ranks are compared directly rather than through the base
 * helpers.
 */
package com.brilerel.domain.comparator;

import com.brilerel.domain.comparator.base.BaseListComparator;
import com.brilerel.domain.entities.api.parking.ParkingSchedule;

public class ScheduleListComparator extends BaseListComparator<ParkingSchedule> {

    @Override
    public int compare(ParkingSchedule parkingSchedule, ParkingSchedule t1) {

        WeekDay weekDay1 = new WeekDay(parkingSchedule.getDay());
        WeekDay weekDay2 = new WeekDay(t1.getDay());

        // Returns 1 when the first schedule's day ranks later, so FRIDAY (4) compared with TUESDAY
        // (1) sorts after it.
        if (weekDay2.getOrder() < weekDay1.getOrder()) return 1;
        else if (weekDay2.getOrder() > weekDay1.getOrder()) return -1;
        else return 0;

    }

    public class WeekDay {

        private String day;
        private int order;

        public WeekDay(String day) {

            // Only exact upper-case day names match. A null or any other string keeps order at its
            // default of 0, which ranks the same as MONDAY.
            if (day != null) switch (day) {
                case "MONDAY":
                    order = 0;
                    break;
                case "TUESDAY":
                    order = 1;
                    break;
                case "WEDNESDAY":
                    order = 2;
                    break;
                case "THURSDAY":
                    order = 3;
                    break;
                case "FRIDAY":
                    order = 4;
                    break;
                case "SATURDAY":
                    order = 5;
                    break;
                case "SUNDAY":
                    order = 6;
                    break;
            }

        }

        public int getOrder() {
            return order;
        }

    }

}
