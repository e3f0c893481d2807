/*
 * Stateless session bean that builds auto entities from plain values, persists them through the
 * container-managed EntityManager and queries them back with JPQL. Each insert method fills the
 * new entity's fields, persists it and returns the same instance. calculateTotalDuty loads every
 * stored auto, subclasses included, and sums their own payDuty results.
 */
package session;

import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import part1.Auto;

import part3.EuropeanAuto;
import part3.JapaneseAuto;

@Stateless
public class AutoSessionBean implements ManageAutos {
	
	/**
	 * The container injects this manager for the lab08 unit, so persists and queries share the
	 * transaction of the current business call.
	 */
	@PersistenceContext(unitName="lab08")
	private EntityManager entityManager;

	@Override
	public Auto insertAuto(String model, double price, double dutyRate) {
		Auto a = new Auto();
		a.setDutyRate(dutyRate);
		a.setModel(model);
		a.setPrice(price);
		entityManager.persist(a);
		return a;
	}
	
	@Override
	public Auto queryAuto(int vin) {
		Query q = entityManager.createQuery("SELECT a FROM Auto a WHERE a.vin = :vin");
		q.setParameter("vin", vin);
		// getSingleResult throws NoResultException when no row matches and
		// NonUniqueResultException when several do.
		return (Auto) q.getSingleResult();
	}
	
	@Override
	public EuropeanAuto insertEuropeanAuto(String model, double price, double dutyRate, double euMembershipDiscount) {
		EuropeanAuto e = new EuropeanAuto();
		e.setDutyRate(dutyRate);
		e.setEuMembershipDiscount(euMembershipDiscount);
		e.setModel(model);
		e.setPrice(price);
		entityManager.persist(e);
		return e;
	}
	
	@Override
	public JapaneseAuto insertJapaneseAuto(String model, double price, double dutyRate, String portOfDeparture) {
		JapaneseAuto e = new JapaneseAuto();
		e.setDutyRate(dutyRate);
		e.setModel(model);
		e.setPortOfDeparture(portOfDeparture);
		e.setPrice(price);
		entityManager.persist(e);
		return e;
	}
 
	@Override
	public double calculateTotalDuty() {
		// Sum payDuty() over every auto stored in the database.
		Query q = entityManager.createQuery("SELECT a FROM Auto a");
		double totalDuty = 0;
		// The query is polymorphic, so European and Japanese autos come back as their subclasses.
		List<Auto> inventory = q.getResultList();
		for(Auto a: inventory) { 
			// Dynamic dispatch applies each subclass's own payDuty rule, for example the Yokohama
			// surcharge.
			totalDuty += a.payDuty();
		}
		return totalDuty;
	}
}
