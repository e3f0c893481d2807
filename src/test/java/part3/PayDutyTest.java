/*
 * Unit tests of the duty rules that the total over all stored autos rests on.
 */
package part3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import part1.Auto;

public class PayDutyTest {

	@Test
	public void autoPaysPriceTimesRate() {
		Auto a = new Auto();
		a.setPrice(25000);
		a.setDutyRate(0.1);
		// 25000 times 0.1 gives 2500; the 1e-9 delta allows for floating-point rounding in the
		// product.
		assertEquals(2500, a.payDuty(), 1e-9);
	}

	@Test
	public void europeanAutoSubtractsItsDiscount() {
		EuropeanAuto e = new EuropeanAuto();
		e.setPrice(50000);
		e.setDutyRate(0.1);
		e.setEuMembershipDiscount(0.03);
		// 3500 is 50000 times the 0.1 rate minus the 0.03 discount, which is 0.07.
		assertEquals(3500, e.payDuty(), 1e-9);
	}

	@Test
	public void japaneseAutoPaysSurchargeFromYokohamaOnly() {
		JapaneseAuto j = new JapaneseAuto();
		j.setPrice(20000);
		j.setDutyRate(0.1);
		j.setPortOfDeparture("Kobe");
		// From Kobe only the base 2000 is due; changing the port on the same object to Yokohama
		// raises the duty by 1000.
		assertEquals(2000, j.payDuty(), 1e-9);
		j.setPortOfDeparture("Yokohama");
		assertEquals(3000, j.payDuty(), 1e-9);
	}
}
