/*
 * Holds one integer tag and two untyped slots, data and extra, whose meaning depends on which
 * constructor filled them and which method reads them. Built from a GenericField, it computes
 * Reed–Solomon check symbols: encode grows a cached list of generator polynomials kept in extra,
 * shifts the data symbols up by the check count and keeps the remainder of dividing by the
 * generator. Other methods cast the same slots differently, deleting buffered-ping rows for a
 * query id or forwarding calls to the stored objects.
 */
package app.ads.mediation;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.internal.ads.ab2;
import com.google.android.gms.internal.ads.ey0;
import com.google.android.gms.internal.ads.i82;
import com.google.android.gms.internal.ads.jy;
import com.google.android.gms.internal.ads.ka1;
import com.google.android.gms.internal.ads.ms0;
import com.google.android.gms.internal.ads.mz;
import com.google.android.gms.internal.ads.yj0;
import com.google.android.gms.internal.measurement.o000O0O0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.List;

import reedsolomon.GenericField;
import reedsolomon.GenericPolynomial;

public final class ReedSolomonEncoder implements ka1, mz, ey0
{
    
    
    /**
     * Set by the constructor: 7 for the GenericField form, 5 for the service form, any value for
     * the general form; OooO0o0 switches on it.
     */
    public final int type;
    
    public final Object data;
    
    /**
     * encode reads it as the generator cache, OooO0o0_3 as the query id, OooO0o0 as an i82 and
     * OooO0o as a jy, so each method needs the matching constructor or its cast fails.
     */
    public final Object extra;
    
    /**
     * General form: stores the tag and both slots as given, without checks.
     */
    public
    ReedSolomonEncoder(int type, Object data, Object extra){
        this.type = type;
        this.data = data;
        this.extra = extra;
    }
    
    // Computes the error correction codewords for the data part of toEncode
    // and writes them into its last eccCount entries.
    public final
    void encode(int[] toEncode, int eccCount){
        // At least one check symbol and one data symbol are required, and data and extra must be
        // the field and generator list that the GenericField constructor sets up.
        if (eccCount == 0){
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataCount = toEncode.length - eccCount;
        if (dataCount <= 0){
            throw new IllegalArgumentException("No data bytes provided");
        }
        
        // generator polynomial cache
        List generatorCache = (List) extra;
        int genSize = generatorCache.size();
        
        GenericField field = (GenericField) data;
        
        // extend cache when needed
        if (eccCount >= genSize){
            GenericPolynomial lastGen = (GenericPolynomial) generatorCache.get(
                    generatorCache.size() - 1
            );
            for (int d = generatorCache.size(); d <= eccCount; d++){
                // multiply lastGen by (x + α^(d - 1 + generatorBase))
                GenericPolynomial monomial = new GenericPolynomial(
                        field,
                        new int[] {
                                1, // x
                                field.expTable[d - 1 + field.generatorBase] // α^(d - 1 + generatorBase)
                        }
                );
                GenericField genField = lastGen.field;
                if (!genField.equals(field)){
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                }
                // Coefficients run from highest degree down; each product entry is the XOR sum of
                // field products a[i]·b[j] with equal i + j, giving length aLength + bLength - 1.
                if (!lastGen.isZero() && !monomial.isZero()){
                    int[] aCoefficients = lastGen.coefficients;
                    int aLength = aCoefficients.length;
                    int[] bCoefficients = monomial.coefficients;
                    int bLength = bCoefficients.length;
                    int[] product = new int[aLength + bLength - 1];
                    for (int i = 0; i < aLength; i++){
                        int aCoeff = aCoefficients[i];
                        for (int j = 0; j < bLength; j++){
                            product[i + j] ^= genField.multiply(aCoeff, bCoefficients[j]);
                        }
                    }
                    lastGen = new GenericPolynomial(genField, product);
                }
                else{
                    lastGen = genField.zero;
                }
                generatorCache.add(lastGen);
            }
        }
        
        GenericPolynomial generator = (GenericPolynomial) generatorCache
                .get(eccCount);
        // The data symbols times x^eccCount leave eccCount zero low-order coefficients, and the
        // remainder after division by the generator becomes the check symbols.
        int[] infoCoefficients = new int[dataCount];
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataCount);
        GenericPolynomial info = new GenericPolynomial(field,
                                                       infoCoefficients
        );
        info = info.multiplyByMonomial(eccCount, 1);
        
        // long division of info by generator; info ends up holding the remainder
        GenericField infoField = info.field;
        if (!infoField.equals(generator.field)){
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (generator.isZero()){
            throw new IllegalArgumentException("Divide by 0");
        }
        int[] generatorCoefficients = generator.coefficients;
        int generatorDegree = generatorCoefficients.length - 1;
        // Index 0 is the leading coefficient: for degree 2, 3 - 1 - 2 is 0.
        int leadingCoefficient = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
        if (leadingCoefficient == 0){
            throw new ArithmeticException();
        }
        int leadingLog = infoField.logTable[leadingCoefficient];
        // The inverse of the leading coefficient is read from the exp table at size - 1 - log; the
        // cached generators have leading coefficient 1, so log is 0 and the index is size - 1.
        int inverseIndex = infoField.size - leadingLog - 1;
        int inverseLeading = infoField.expTable[inverseIndex];
        GenericPolynomial quotient;
        GenericPolynomial zero = quotient = infoField.zero;
        int[] coefficients;
        while (true){
            coefficients = info.coefficients;
            // Each pass cancels info's leading term by subtracting the generator scaled and
            // shifted to match it, stopping once info is zero or below degree eccCount.
            if (coefficients.length - 1 < generatorCoefficients.length - 1 || info.isZero()){
                break;
            }
            int degreeDifference = coefficients.length - 1 - (generatorCoefficients.length - 1);
            int remainderDegree = coefficients.length - 1;
            int scale = infoField.multiply(coefficients[coefficients.length - 1 - remainderDegree], inverseLeading);
            GenericPolynomial term = generator.multiplyByMonomial(degreeDifference, scale);
            if (degreeDifference < 0){
                throw new IllegalArgumentException();
            }
            GenericPolynomial quotientTerm;
            if (scale == 0){
                quotientTerm = zero;
            }
            else{
                int[] termCoefficients = new int[degreeDifference + 1];
                termCoefficients[0] = scale;
                quotientTerm = new GenericPolynomial(infoField, termCoefficients);
            }
            quotient = quotient.addOrSubtract(quotientTerm);
            info = info.addOrSubtract(term);
        }
        
        // A shorter remainder is right-aligned with zeros in front: eccCount 4 and two
        // coefficients zero positions dataCount and dataCount + 1, then copy from dataCount + 2.
        int numZeroCoeffs = eccCount - coefficients.length;
        for (int i = 0; i < numZeroCoeffs; i++){
            toEncode[dataCount + i] = 0;
        }
        System.arraycopy(coefficients,
                         0,
                         toEncode,
                         dataCount + numZeroCoeffs,
                         coefficients.length
        );
    }
    
    @Override
    public final Object OooO0o0_3(Object obj){
        // Uses obj as the SQLiteDatabase to delete offline_buffered_pings rows whose gws_query_id
        // is the string in extra and whose event_state is 0, then returns null.
        String queryId = (String) extra;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        int i = ms0.OooOo00;
        database.delete("offline_buffered_pings",
                        "gws_query_id = ? AND event_state = ?",
                        new String[] {
                                queryId,
                                Integer.toString(0)
                        }
        );
        return null;
    }
    
    /**
     * Type 5 form: the service goes in extra and the handler in data.
     */
    public
    ReedSolomonEncoder(AppMeasurementDynamiteService appMeasurementDynamiteService, o000O0O0_2 handler){
        this.type = 5;
        this.extra = appMeasurementDynamiteService;
        this.data = handler;
    }
    
    @Override
    public final void OooO0o0(Object obj){
        // Tag 3 only casts obj; any other tag passes the i82 in extra to obj's OooOO0o.
        switch (this.type){
            case 3:
                ab2 listener = (ab2) obj;
                break;
            default:
                i82 value = (i82) this.extra;
                ((ab2) obj).OooOO0o(value);
                break;
        }
    }

    /**
     * Encoder form: tag 7, the field in data, and a generator cache seeded with the constant
     * polynomial 1.
     */
    public ReedSolomonEncoder(GenericField field) {
        type = 7;
        data = field;
        extra = new ArrayList();
        ((List) extra).add(new GenericPolynomial(field, new int[] { 1 }));
    }

    @Override
    public final void OooO0o(boolean z) {
        // Calls o00oO0o, then OooOoo on the result of OoooOo0, both on the jy held in extra.
        yj0 owner = (yj0) data;
        jy target = (jy) extra;
        target.o00oO0o();
        target.OoooOo0().OooOoo();
    }
}
