/*
 * Bundles four Valor objects as public fields, each created fresh by the package-private
 * constructor.
 */
package classes;

import serpro.ppgd.negocio.Valor;

final class ValorHolder {
  	ValorHolder(){
  		primeiro = new Valor( );
  		segundo = new Valor( );
  		terceiro = new Valor( );
  		quarto = new Valor( );
  	}

  	public Valor primeiro;
  	public Valor segundo;
  	public Valor terceiro;
  	public Valor quarto;
}
