/*
 * Wraps a given year field as DateTimeFieldType.s and passes t, s, r, a and j through. b and x
 * translate between the wrapped value and a year count that starts at 1 on both sides of zero.
 */
package app.chrono.fields;

import org.joda.time.DateTimeFieldType;
import org.joda.time.chrono.BasicChronology;

/**
 * Year-of-era field that maps years up to zero to positive era years.
 */
public final class YearOfEraField extends delegate.DelegatingField {

	/** The chronology this field uses */
	public final BasicChronology chronology;

	public YearOfEraField(datetime.TimeField year, BasicChronology chronology) {
		super(year, DateTimeFieldType.s);
		this.chronology = chronology;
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
		if (year <= 0) {
			// 0 reads as 1 and -1 reads as 2; positive values pass unchanged.
			year = 1 - year;
		}
		return year;
	}

	@Override
	public int k() {
		return 1;
	}

	@Override
	public int j() {
		return wrappedField.j();
	}

	@Override
	public long x(long instant, int year) {
		util.FieldChecks.checkRange(this, year, 1, j());
		// This inverts b: when chronology.l0 is at or below 0, input 5 becomes 1 - 5 = -4.
		final int yearToUse = chronology.l0(instant) <= 0 ? 1 - year : year;
		return wrappedField.x(instant, yearToUse);
	}

	@Override
	public datetime.DurationUnit m() {
		return chronology.C;
	}

}
