// Stand-in for a polynomial over a Reed-Solomon Galois field (reedsolomon.GenericPolynomial):
// coefficients from the highest degree down, without leading zeros.
package reedsolomon;

public final class GenericPolynomial {
    public final GenericField field;
    public final int[] coefficients;

    public GenericPolynomial(GenericField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int first = 0;
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        int[] kept = new int[coefficients.length - first];
        System.arraycopy(coefficients, first, kept, 0, kept.length);
        this.coefficients = kept;
    }

    public boolean isZero() {
        return coefficients[0] == 0;
    }

    /** This polynomial times coefficient * x^degree. */
    public GenericPolynomial multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return field.zero;
        }
        int[] product = new int[coefficients.length + degree];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GenericPolynomial(field, product);
    }

    /** The sum (the same as the difference in a field of characteristic 2). */
    public GenericPolynomial addOrSubtract(GenericPolynomial other) {
        // Unlike the library polynomial, which throws IllegalArgumentException when other belongs
        // to a different field, this stub never compares the two fields and combines the
        // coefficients anyway.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] longer = coefficients.length >= other.coefficients.length ? coefficients : other.coefficients;
        int[] shorter = longer == coefficients ? other.coefficients : coefficients;
        int[] sum = longer.clone();
        int offset = longer.length - shorter.length;
        for (int i = 0; i < shorter.length; i++) {
            sum[offset + i] ^= shorter[i];
        }
        return new GenericPolynomial(field, sum);
    }
}
