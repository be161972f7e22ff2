/*
 * Orders Bem objects by their codigo read as an integer, ascending, so a sort puts code 11 before
 * code 21.
 */
package serpro.ppgd.irpf.bens;

import java.util.Comparator;

final class BemCodigoComparator
  implements Comparator
{
  BemCodigoComparator(Bens bens) {}
  
  /**
   * Equal codes return 0, and both arguments must be Bem or the casts throw ClassCastException.
   */
  public final int compare(Object obj1, Object obj2)
  {
    Bem bem1 = (Bem)obj1;
    Bem bem2 = (Bem)obj2;
    if (bem1.getCodigo().asInteger() < bem2.getCodigo().asInteger()) {
      return -1;
    }
    if (bem1.getCodigo().asInteger() > bem2.getCodigo().asInteger()) {
      return 1;
    }
    return 0;
  }
}
