/*
 * Holds the declaration's list of donations. Each new item is built with the declaration, and a
 * DoacoesObserver is registered on the collection.
 */
package serpro.ppgd.irpf.doacoes;

import java.util.Iterator;
import java.util.List;

import classes.DoacoesObserver;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Valor;

public class Doacoes extends Colecao<Doacao> {

	private transient DeclaracaoIRPF declaracao;

	private Valor totalDeducaoIncentivo = new Valor(this, "Total da Dedução de Incentivo");

	public Doacoes(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
		addObservador(new DoacoesObserver(declaracao));
	}

	@Override
	public Doacao instanciaNovoObjeto() {
		return new Doacao(declaracao);
	}

	public Valor getTotalDeducaoIncentivo() {
		return totalDeducaoIncentivo;
	}

	public boolean existeValorDoacaoAlto() {
		// With no matching row the limit stays "0,00", so any amount above zero counts as high.
		String limite = "0,00";
		// The table is reloaded on each call; if several rows match, the last one's value wins.
		List<ElementoTabela> parametros = ElementoTabela.carregaTabela("doacoes_parametros");
		for (ElementoTabela parametro : parametros) {
			if (parametro.getConteudo(0).equals("VALOR_DOACAO_ALTO")) {
				limite = parametro.getConteudo(1);
			}
		}
		for (Iterator<Doacao> it = itens().iterator(); it.hasNext();) {
			if (it.next().getValorPago().comparacao(">", limite)) {
				return true;
			}
		}
		return false;
	}

}
