/*
 * Local business interface through which the servlet inserts, looks up and totals autos.
 */
package session;

import javax.ejb.Local;

import part1.Auto;

import part3.EuropeanAuto;
import part3.JapaneseAuto;

@Local
public interface ManageAutos {

	public Auto insertAuto(String model, double price, double dutyRate);
	
	/**
	 * Looks up one auto by its VIN.
	 */
	public Auto queryAuto(int vin);
	
	public EuropeanAuto insertEuropeanAuto(String model, double price, double dutyRate, double euMembershipDiscount);
	
	public JapaneseAuto insertJapaneseAuto(String model, double price, double dutyRate, String portOfDeparture);
	
	public double calculateTotalDuty();
}
