/*
 * Servlet that exercises the injected ManageAutos bean on each GET and writes the results as HTML
 * paragraphs. It inserts two plain autos, reads each back by VIN and prints its fields, then
 * inserts one European and one Japanese auto and prints the total duty over all stored autos.
 */
package servlets;

import java.io.IOException;
import java.io.PrintWriter;

import javax.ejb.EJB;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import part1.Auto;

import session.ManageAutos;

@WebServlet("/AutoServlet")
public class AutoServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;
       
	@EJB
	private ManageAutos session;
	
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		response.setContentType( "text/html" );
		
		// Obtain the PrintWriter object to display result.
		PrintWriter out = response.getWriter();
		
		// Insert and query
		Auto a1 = session.insertAuto("Ford", 25000, 0.0);
		Auto a2 = session.insertAuto("Chevrolet", 28000, 0.0);
		
		// The VIN is read from the entity that insertAuto returned, and queryAuto throws if no
		// auto or more than one auto has it.
		Auto a3 = session.queryAuto(a1.getVin());
		Auto a4 = session.queryAuto(a2.getVin());
		
		out.println("<p>Vin: " + a3.getVin() + "</p>");
		out.println("<p>Price: " + a3.getPrice() + "</p>");
		out.println("<p>Model: " + a3.getModel() + "</p>");
		out.println("<p>Duty rate: " + a3.getDutyRate() + "</p>");
		
		out.println("<p>Vin: " + a4.getVin() + "</p>");
		out.println("<p>Price: " + a4.getPrice() + "</p>");
		out.println("<p>Model: " + a4.getModel() + "</p>");
		out.println("<p>Duty rate: " + a4.getDutyRate() + "</p>");
		
		// Inheritance
		session.insertEuropeanAuto("BMW", 35000, 0.05, 0.02);
		// The return values are unused, since the new rows are picked up by the total below.
		session.insertJapaneseAuto("Honda", 30000, 0.05, "Yokohama");
		// Rows are never removed, so every request adds four autos and the total grows, covering
		// autos from earlier requests as well; the BMW adds 1050 and the Honda 3000.
		out.print("<p>Total duty: " + session.calculateTotalDuty() + "</p>");
	}

}
