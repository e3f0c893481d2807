/*
 * JPA entity for an auto that carries an EU membership discount rate, which payDuty subtracts from
 * the base duty; joined inheritance stores it in its own table keyed to Auto.
 */
package part3;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import part1.Auto;

@Entity
@Inheritance(strategy=InheritanceType.JOINED)
public class EuropeanAuto extends Auto implements Serializable {

	private double euMembershipDiscount;
	private static final long serialVersionUID = 1L;
	public double getEuMembershipDiscount() {
	    	return euMembershipDiscount;
	}
	public void setEuMembershipDiscount( double euMembershipDiscount ) {
		this.euMembershipDiscount = euMembershipDiscount;
	}
	
	@Override
	public double payDuty() {
		// Both rates scale the price, e.g. 35000 * 0.05 - 35000 * 0.02 = 1050.
		return getPrice() * getDutyRate() - getPrice() * euMembershipDiscount;
	}
}
