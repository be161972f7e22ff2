/*
 * One asset used in rural activity: a code from the ar_bens table, a description, a country code
 * from contribuinte_paises and a value, with no validators or observers of its own.
 */
package serpro.ppgd.irpf.atividaderural;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Bem da atividade rural.
 */
public class BemAR extends ObjetoNegocio {

	private Codigo codigo = new Codigo(this, "Código", ElementoTabela.carregaTabela("ar_bens"));
	private Alfa discriminacao = new Alfa(this, "Discriminação");
	private Codigo pais = new Codigo(this, "País", ElementoTabela.carregaTabela("contribuinte_paises"));
	private Valor valor = new Valor(this, "Valor");

	public Codigo getCodigo() {
		return codigo;
	}

	public Alfa getDiscriminacao() {
		return discriminacao;
	}

	public Codigo getPais() {
		return pais;
	}

	public Valor getValor() {
		return valor;
	}
}
