/*
 * Builds a VehicleType entity for each type from fixed tables of id, maximum height and maximum
 * length, and maps numeric ids back to types. The default list has seven entries in a fixed order
 * and leaves out UNDEFINED.
 */
package com.brilerel.domain;

import com.brilerel.domain.entities.business.filters.VehicleType;

import java.util.ArrayList;
import java.util.List;

public class VehicleUtils {
	public static VehicleType getDefaultVehicleType() {
		return getVehicleType(VehicleType.Type.CAR);
	}
	
	public static List<VehicleType> getDefaultVehicleTypesList() {
		List<VehicleType> vehicleTypes = new ArrayList<>();
		vehicleTypes.add(getVehicleType(VehicleType.Type.CAR));
		vehicleTypes.add(getVehicleType(VehicleType.Type.VAN));
		vehicleTypes.add(getVehicleType(VehicleType.Type.CARAVAN));
		vehicleTypes.add(getVehicleType(VehicleType.Type.BUS));
		vehicleTypes.add(getVehicleType(VehicleType.Type.TRUCK_S));
		vehicleTypes.add(getVehicleType(VehicleType.Type.TRUCK));
		vehicleTypes.add(getVehicleType(VehicleType.Type.MOTORBIKE));
		
		return vehicleTypes;
	}
	
	/**
	 * Private overload that returns a filled entity; the public int overload below goes the other
	 * way, from an id to a Type.
	 */
	private static VehicleType getVehicleType(VehicleType.Type type){
		VehicleType vehicleType = new VehicleType();
		vehicleType.setType(type.name());
		vehicleType.setId(getId(type));
		vehicleType.setMaxHeight(getMaxHeight(type));
		vehicleType.setMaxLength(getMaxLength(type));
		
		return vehicleType;
	}
	
	private static int getMaxHeight(VehicleType.Type type) {
		switch (type) {
			case CAR: return 190;
			case VAN: return 220;
			case CARAVAN: return 360;
			case TRUCK: return 360;
			case TRUCK_S: return 270;
			case BUS: return 500;
			// MOTORBIKE and UNDEFINED return -1 instead of a height; a constant not listed in the
			// switch gets the CAR value of 190, as getMaxLength and getId also fall back to CAR.
			case MOTORBIKE: return -1;
			case UNDEFINED: return -1;
		}
		return 190;
	}
	
	private static int getMaxLength(VehicleType.Type type) {
		switch (type) {
			case CAR: return 500;
			case VAN: return 650;
			case CARAVAN: return 1000;
			case TRUCK: return 700;
			case TRUCK_S: return 600;
			case BUS: return 1200;
			case MOTORBIKE: return 220;
			case UNDEFINED: return -1;
		}
		return 500;
	}
	
	/**
	 * Ids are strings here while the reverse mapping takes an int, so callers convert between
	 * them; ids 1 to 7 map back to the same type.
	 */
	private static String getId(VehicleType.Type type) {
		switch (type) {
			case CAR: return "1";
			case VAN: return "2";
			case CARAVAN: return "3";
			case BUS: return "4";
			case TRUCK: return "5";
			case MOTORBIKE: return "6";
			case TRUCK_S: return "7";
			case UNDEFINED: return "-1";
		}
		return "1";
	}
	
	public static VehicleType.Type getVehicleType(int id) {
		switch (id) {
			case 1: return VehicleType.Type.CAR;
			case 2: return VehicleType.Type.VAN;
			case 3: return VehicleType.Type.CARAVAN;
			case 4: return VehicleType.Type.BUS;
			case 5: return VehicleType.Type.TRUCK;
			case 6: return VehicleType.Type.MOTORBIKE;
			case 7: return VehicleType.Type.TRUCK_S;
		}
		// Any id outside 1 to 7, including the -1 given to UNDEFINED, ends here.
		return VehicleType.Type.UNDEFINED;
	}
}
