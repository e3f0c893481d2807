/*
 * JPA entity for an auto that records its port of departure, which payDuty uses to add a
 * surcharge; joined inheritance keeps it in its own table.
 */
package part3;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import part1.Auto;

@Entity
@Inheritance(strategy=InheritanceType.JOINED)
public class JapaneseAuto extends Auto implements Serializable {

	private String portOfDeparture;
	private static final long serialVersionUID = 1L;
	public String getPortOfDeparture() {
	    	return portOfDeparture;
	}
	public void setPortOfDeparture( String portOfDeparture ) {
		this.portOfDeparture = portOfDeparture;
	}
	
	@Override
	public double payDuty() {
		double price = getPrice();
		double extraDuty = 0;
		// portOfDeparture must be set before payDuty runs, as a null throws here; the match is
		// case-sensitive, e.g. 30000 at rate 0.05 from "Yokohama" gives 1500 + 1500 = 3000.
		if (portOfDeparture.equals("Yokohama"))
			extraDuty = price * 0.05;
		return price * getDutyRate() + extraDuty;
	}
}
