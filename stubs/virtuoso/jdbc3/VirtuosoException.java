/*
 * An SQLException holding a message and a vendor code.
 */
package virtuoso.jdbc3;

import java.sql.SQLException;

/**
 * Stand-in for the Virtuoso provider's VirtuosoException, which no registry serves for Jena 2: an
 * SQLException with a message and a vendor code.
 */
public class VirtuosoException extends SQLException {

	private static final long serialVersionUID = 1L;

	public VirtuosoException(String message, int code) {
		super(message, null, code);
	}
}
