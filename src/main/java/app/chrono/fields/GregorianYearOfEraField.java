/*
 * Wraps GregorianChronology.x0.V as a field of type DateTimeFieldType.s. It passes t, s, r, a and
 * j straight through, while b reports magnitudes and x keeps the sign of the current value.
 */
package app.chrono.fields;

import org.joda.time.DateTimeFieldType;
import org.joda.time.chrono.GregorianChronology;

/**
 * Year-of-era field over the Gregorian year that reports negative years as positive.
 */
public class GregorianYearOfEraField extends delegate.DelegatingField {

	public static final datetime.TimeField INSTANCE = new GregorianYearOfEraField();

	public GregorianYearOfEraField() {
		super(GregorianChronology.x0.V, DateTimeFieldType.s);
	}

	@Override
	public long t(long instant) {
		return wrappedField.t(instant);
	}

	@Override
	public long s(long instant) {
		return wrappedField.s(instant);
	}

	@Override
	public long r(long instant) {
		return wrappedField.r(instant);
	}

	@Override
	public long a(long instant, int years) {
		return wrappedField.a(instant, years);
	}

	@Override
	public int b(long instant) {
		int year = wrappedField.b(instant);
		// Negative values are flipped, so -5 reads as 5, and zero stays 0, which matches the
		// minimum that k returns.
		return year < 0 ? -year : year;
	}

	@Override
	public int k() {
		return 0;
	}

	@Override
	public int j() {
		return wrappedField.j();
	}

	@Override
	public long x(long instant, int year) {
		util.FieldChecks.checkRange(this, year, 0, j());
		// If the stored value is -5 and the input is 3, -3 is passed to super.x, so the instant
		// stays on its side of zero.
		final int yearToUse = wrappedField.b(instant) < 0 ? -year : year;
		return super.x(instant, yearToUse);
	}

	@Override
	public datetime.DurationUnit m() {
		return GregorianChronology.x0.C;
	}

}
