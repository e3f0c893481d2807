/*
 * Integration test of the page in Payara Micro, which the build starts before it and stops after
 * it: each GET inserts four autos, so the total duty grows from 4050.0 to 8100.0.
 */
package servlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class AutoServletIT {

	private static final Pattern PAGE = Pattern.compile("<p>Vin: (\\d+)</p>\\s*<p>Price: 25000.0</p>\\s*"
			+ "<p>Model: Ford</p>\\s*<p>Duty rate: 0.0</p>\\s*<p>Vin: (\\d+)</p>\\s*<p>Price: 28000.0</p>\\s*"
			+ "<p>Model: Chevrolet</p>\\s*<p>Duty rate: 0.0</p>\\s*<p>Total duty: (.*)</p>");

	@Test
	public void eachGetReadsBackTwoAutosAndTotalsAllDuty() throws Exception {
		// A refused or 404 try, while the server deploys, inserts nothing.
		String first = null;
		for (int i = 0; first == null; i++) {
			try {
				first = get();
			} catch (ConnectException | FileNotFoundException e) {
				if (i == 180)
					throw e;
				Thread.sleep(1000);
			}
		}
		Matcher m = PAGE.matcher(first);
		assertTrue(first, m.find());
		assertNotEquals(m.group(1), m.group(2));
		assertEquals("4050.0", m.group(3));

		String second = get();
		Matcher n = PAGE.matcher(second);
		assertTrue(second, n.find());
		assertNotEquals(m.group(1), n.group(1));
		assertEquals("8100.0", n.group(3));
	}

	private static String get() throws IOException {
		HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:8080/lab08/AutoServlet").openConnection();
		try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
			return s.useDelimiter("\\A").next();
		}
	}
}
