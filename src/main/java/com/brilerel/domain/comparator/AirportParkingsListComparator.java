package com.brilerel.domain.comparator;

import com.brilerel.domain.comparator.base.BaseListComparator;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.domain.entities.api.parking.ParkingPass;

public class AirportParkingsListComparator extends BaseListComparator<ParkingListDetail> {

    @Override
    public int compare(ParkingListDetail o1, ParkingListDetail o2) {

        // An entry with no passes, or whose first pass has a null, zero, negative or NaN price,
        // sorts after a priced entry.
        if(o1.getPasses() == null || o1.getPasses().isEmpty() || o1.getPasses().get(0).getPrice() == null || !(o1.getPasses().get(0).getPrice() > 0)){
            return (o2.getPasses() == null || o2.getPasses().isEmpty() || o2.getPasses().get(0).getPrice() == null || !(o2.getPasses().get(0).getPrice() > 0)) ? 0 : 1;

        }else{

            if(o2.getPasses() == null || o2.getPasses().isEmpty() || o2.getPasses().get(0).getPrice() == null || !(o2.getPasses().get(0).getPrice() > 0)){
                return -1;

            }else{
                // The arguments are swapped, so priced entries come out in the reverse of the base
                // comparator's order.
                return compare(o2.getPasses().get(0).getPrice(), o1.getPasses().get(0).getPrice());
            }
        }
    }
}
