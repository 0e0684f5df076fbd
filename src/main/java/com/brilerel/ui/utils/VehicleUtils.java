/*
 * Maps vehicle types to Android string and drawable resource ids, with an enum overload for both
 * and a numeric-code overload for names.
 */
package com.brilerel.ui.utils;

import com.brilerel.R;
import com.brilerel.domain.entities.business.filters.VehicleType;

public class VehicleUtils extends com.brilerel.domain.VehicleUtils {

    /**
     * UNDEFINED returns -1, which is not a resource id, so callers must check for it before use.
     * Any enum value not listed falls to the car resource.
     */
    public static int getVehicleNameResource(VehicleType.Type vehicleType) {
        switch (vehicleType) {
            case VAN: return R.string.vehicle_type_van;
            case CARAVAN: return R.string.vehicle_type_caravan;
            case BUS: return R.string.vehicle_type_bus;
            case TRUCK: return R.string.vehicle_type_truck;
            case MOTORBIKE: return R.string.vehicle_type_motorbike;
            case TRUCK_S: return R.string.vehicle_type_truck_small;
            case UNDEFINED: return -1;
            default: return R.string.vehicle_type_car;
        }
    }

    /**
     * Mirrors the name mapping: UNDEFINED gives -1 and unlisted values get the car icon.
     */
    public static int getVehicleImageResource(VehicleType.Type vehicleType) {
        switch (vehicleType) {
            case VAN: return R.drawable.ic_vehicle_van;
            case CARAVAN: return R.drawable.ic_vehicle_caravan;
            case BUS: return R.drawable.ic_vehicle_bus;
            case TRUCK: return R.drawable.ic_vehicle_truck;
            case MOTORBIKE: return R.drawable.ic_vehicle_motorbike;
            case TRUCK_S: return R.drawable.ic_vehicle_small_truck;
            case UNDEFINED: return -1;
            default: return R.drawable.ic_vehicle_car;
        }
    }

    /**
     * Codes 2 to 7 give the same strings as VAN through TRUCK_S above. Every other int, including
     * 0, 1 and negatives, falls back to the car name, so this overload never returns -1.
     */
    public static int getVehicleNameResource(int vehicleType) {
        switch (vehicleType) {
            case 2: return R.string.vehicle_type_van;
            case 3: return R.string.vehicle_type_caravan;
            case 4: return R.string.vehicle_type_bus;
            case 5: return R.string.vehicle_type_truck;
            case 6: return R.string.vehicle_type_motorbike;
            case 7: return R.string.vehicle_type_truck_small;
            default: return R.string.vehicle_type_car;
        }
    }
}
