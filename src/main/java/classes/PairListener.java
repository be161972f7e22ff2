/*
 * Single-method callback that receives a StringBooleanPair through onPairChanged.
 */
package classes;

public interface PairListener {
	void onPairChanged(StringBooleanPair pair);
}
