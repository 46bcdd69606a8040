/*
 * Provides a month-of-year field over a BasicChronology, with values 1 to 12 and month 2 as
 * leapMonth in years where chronology.r0 holds. The arithmetic methods split an instant through
 * chronology.l0 and chronology.f0 and work on a zero-based month index. They rebuild the result
 * with chronology.o0 or chronology.p0 plus the chronology.c0 part of the input. Adding months and
 * setting a month both cap the day at chronology.Z for the target year and month.
 */
package app.chrono.fields;

import java.util.Locale;

import org.joda.time.DateTimeFieldType;
import org.joda.time.IllegalFieldValueException;
import org.joda.time.chrono.BasicChronology;
import org.joda.time.field.ImpreciseDateTimeField;

/**
 * Month-of-year field backed by a {@link BasicChronology}.
 */
public final class MonthOfYearField extends ImpreciseDateTimeField {

	/** The chronology this month field is using */
	public final BasicChronology chronology;

	/** Number of months in a year */
	public final int monthsPerYear;

	/** Month that is the leap month in a leap year */
	public final int leapMonth;

	public MonthOfYearField(BasicChronology chronology) {
		super(DateTimeFieldType.x, chronology.T());
		this.chronology = chronology;
		this.monthsPerYear = 12;
		this.leapMonth = 2;
	}

	@Override
	public long a(long instant, int toAdd) {
		// Adding zero months returns the instant unchanged without calling the chronology.
		if (toAdd == 0) {
			return instant;
		}
		// The c0 part is set aside here and added back to the rebuilt date at the end.
		long timePart = chronology.c0(instant);
		final int thisYear = chronology.l0(instant);
		final int thisMonth = chronology.f0(instant, thisYear);
		final int thisMonthIndex = thisMonth - 1;
		// totalMonths is a zero-based offset from the start of thisYear; for example, thisMonth 5
		// plus 9 gives 13, which becomes year +1, index 1.
		int totalMonths = thisMonthIndex + toAdd;
		int newYear;
		// A negative total moves the result into another year
		if (thisMonth > 0 && totalMonths < 0) {
			// Calculate new adjusted amount based on sign of toAdd
			if (Math.signum(monthsPerYear + toAdd) == Math.signum(toAdd)) {
				// Reached only for toAdd of -13 or below: a year is taken now and 12 months are
				// given back. So thisMonth 1 with toAdd -13 becomes thisYear-1 and totalMonths -1,
				// which ends as month 12 of thisYear-2.
				newYear = thisYear - 1;
				toAdd += monthsPerYear;
			} else {
				// Reached for toAdd from -12 to -1: a year is added and 12 months are taken off,
				// and the negative branch below takes that year back. So thisMonth 1 with toAdd -1
				// ends as month 12 of thisYear-1.
				newYear = thisYear + 1;
				toAdd -= monthsPerYear;
			}
			totalMonths = toAdd + thisMonthIndex;
		} else {
			newYear = thisYear;
		}
		int newMonthIndex;
		if (totalMonths >= 0) {
			newYear += totalMonths / monthsPerYear;
			newMonthIndex = totalMonths % monthsPerYear;
		} else {
			// Division truncates toward zero, so one more year is taken and the index is counted
			// back from 12. An exact multiple such as -24 gives index 0, and newYear++ returns
			// that extra year.
			newYear += totalMonths / monthsPerYear - 1;
			newMonthIndex = Math.abs(totalMonths) % monthsPerYear;
			newMonthIndex = monthsPerYear - (newMonthIndex == 0 ? monthsPerYear : newMonthIndex);
			if (newMonthIndex == 0) {
				newYear++;
			}
		}
		int thisDay = chronology.W(instant, thisYear, thisMonth);
		// The day from W is capped at Z for the new year and month, so day 31 moving into a month
		// whose Z is 30 lands on 30.
		int maxNewMonthDay = chronology.Z(newYear, newMonthIndex + 1);
		return chronology.o0(newYear, newMonthIndex + 1,
				thisDay > maxNewMonthDay ? maxNewMonthDay : thisDay) + timePart;
	}

	@Override
	public long C(long instant, final long toAdd) {
		// If toAdd fits in an int, the int version a is used; only larger magnitudes reach the
		// long arithmetic below.
		int i = (int) toAdd;
		if (i == toAdd) {
			return a(instant, i);
		}
		long timePart = chronology.c0(instant);
		// Month arithmetic is done in long to avoid int overflow
		final int thisYear = chronology.l0(instant);
		final int thisMonth = chronology.f0(instant, thisYear);
		final long totalMonths = thisMonth-1 + toAdd;
		long newYear;
		long newMonth;
		if (totalMonths >= 0) {
			newYear = thisYear + totalMonths/monthsPerYear;
			newMonth = totalMonths % monthsPerYear + 1;
		} else {
			newYear = thisYear + totalMonths/monthsPerYear - 1;
			int newMonthIndex = (int) (Math.abs(totalMonths) % monthsPerYear);
			newMonthIndex = monthsPerYear - (newMonthIndex == 0 ? monthsPerYear : newMonthIndex);
			newMonth = newMonthIndex + 1;
			if (newMonth == 1) {
				newYear++;
			}
		}
		// newYear must lie between chronology.d0() and chronology.b0() before the int casts below;
		// otherwise IllegalArgumentException is thrown.
		if (newYear < chronology.d0() || newYear > chronology.b0()) {
			throw new IllegalArgumentException(util.Strings.concat("Magnitude of add amount is too large: ",
					toAdd));
		}
		int newYearInt = (int)newYear, newMonthInt = (int)newMonth;
		int thisDay = chronology.W(instant, thisYear, thisMonth);
		int maxNewYearDay = chronology.Z(newYearInt, newMonthInt);
		if (thisDay > maxNewYearDay) {
			instant = timePart + chronology.o0(newYearInt, newMonthInt, maxNewYearDay);
		} else {
			instant = timePart + chronology.o0(newYearInt, newMonthInt, thisDay);
		}
		return instant;
	}

	@Override
	public long E(long minuendInstant, long subtrahendInstant) {
		// When the minuend is earlier, the arguments are swapped into D and its result is negated,
		// so the code below only sees minuend >= subtrahend.
		if (minuendInstant < subtrahendInstant) {
			return -D(subtrahendInstant, minuendInstant);
		}
		final int minuendYear = chronology.l0(minuendInstant);
		final int minuendMonthIndex = chronology.f0(minuendInstant, minuendYear) - 1;
		final int subtrahendYear = chronology.l0(subtrahendInstant);
		final int subtrahendMonthIndex = chronology.f0(subtrahendInstant, subtrahendYear) - 1;
		// The raw difference is the year gap times 12 plus the index gap, computed in long. For
		// example, month index 2 of year Y minus index 10 of year Y-1 gives 12 + 2 - 10 = 4.
		long result = (minuendYear - subtrahendYear) * (long) monthsPerYear + minuendMonthIndex - subtrahendMonthIndex;
		// Move the subtrahend's day back to the minuend's last day of month before comparing remainders
		final int minuendDay = chronology.W(minuendInstant, minuendYear, minuendMonthIndex + 1);
		boolean isLesserInMaxDay = minuendDay == chronology.Z(minuendYear, minuendMonthIndex + 1);
		if (isLesserInMaxDay && minuendDay < chronology.W(subtrahendInstant, subtrahendYear, subtrahendMonthIndex + 1)) {
			subtrahendInstant = chronology.P.x(subtrahendInstant, minuendDay);
		}
		long remMinuend 	 = minuendInstant - chronology.p0(minuendYear, minuendMonthIndex+1);
		long remSubtrahend = subtrahendInstant - chronology.p0(subtrahendYear, subtrahendMonthIndex+1);
		// If the minuend's offset past p0 of its year and month is smaller than the subtrahend's,
		// the count drops by one.
		if (remMinuend < remSubtrahend) {
			result--;
		}
		return result;
	}

	@Override
	public int b(long instant) {
		return chronology.f0(instant, chronology.l0(instant));
	}

	@Override
	public String c(int fieldValue, Locale locale) {
		// fieldValue is used directly as the array index, so a value past the array's end throws
		// ArrayIndexOutOfBoundsException.
		return LocaleSymbols.forLocale(locale).shortMonthTexts[fieldValue];
	}

	@Override
	public String e(int fieldValue, Locale locale) {
		return LocaleSymbols.forLocale(locale).monthTexts[fieldValue];
	}

	@Override
	public datetime.DurationUnit h() {
		return chronology.w;
	}

	@Override
	public int i(Locale locale) {
		return LocaleSymbols.forLocale(locale).maxMonthTextLength;
	}

	@Override
	public int j() {
		return monthsPerYear;
	}

	@Override
	public int k() {
		return 1;
	}

	@Override
	public datetime.DurationUnit m() {
		return chronology.A;
	}

	@Override
	public boolean p() {
		return false;
	}

	@Override
	public boolean o(long instant) {
		int thisYear = chronology.l0(instant);
		// True only in a year where r0 holds, and only for month leapMonth.
		return chronology.r0(thisYear) &&
				chronology.f0(instant, thisYear) == leapMonth;
	}

	@Override
	public long r(long instant) {
		return instant - t(instant);
	}

	@Override
	public long t(long instant) {
		final int thisYear	= chronology.l0(instant);
		final int thisMonth = chronology.f0(instant, thisYear);
		return chronology.p0(thisYear, thisMonth);
	}

	@Override
	public long x(long instant, int value) {
		util.FieldChecks.checkRange(this, value, 1, monthsPerYear);
		final int thisYear = chronology.l0(instant);
		final int dayOfMonth = chronology.W(instant, thisYear, chronology.f0(instant, thisYear));
		// The current day is kept where Z for the target month allows it and reduced to Z
		// otherwise; the c0 part of the original instant is then added back.
		final int maxDay = chronology.Z(thisYear, value);
		long dateMillis;
		if (dayOfMonth > maxDay) {
			dateMillis = chronology.o0(thisYear, value, maxDay);
		} else {
			dateMillis = chronology.o0(thisYear, value, dayOfMonth);
		}
		return dateMillis + chronology.c0(instant);
	}

	@Override
	public int A(String text, Locale locale) {
		// The text is looked up as an exact key. No match throws IllegalFieldValueException for
		// DateTimeFieldType.x instead of returning a default.
		Integer month = LocaleSymbols.forLocale(locale).monthValuesByText.get(text);
		if (month != null) {
			return month;
		}
		throw new IllegalFieldValueException(DateTimeFieldType.x, text);
	}

}
