/*
 * One exempt or exclusively taxed income entry, with its value, 13th-salary amount and withholding
 * amounts. Its description comes from one of two class-wide tables, chosen by an index argument,
 * so the same item class serves both kinds of income.
 */
package serpro.ppgd.irpf.declaracao.assistida.informerendimentos;

import java.util.List;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Rendimento isento (índice 1) ou de tributação exclusiva (índice 2) do informe, pelo código do
 * informe.
 */
public class ItemRendIsentoOuTributacaoExclusiva extends ObjetoNegocio {

	/**
	 * Loaded once per class; column 0 holds the code and column 1 the description.
	 */
	private static final List<ElementoTabela> TABELA_ISENTOS = ElementoTabela.carregaTabela("informe_rendimentos_isentos");
	private static final List<ElementoTabela> TABELA_EXCLUSIVOS = ElementoTabela.carregaTabela("informe_rendimentos_exclusivos");

	private Codigo codigo = new Codigo(this, "Código");
	private Alfa descricao = new Alfa(this, "Descrição");
	private Valor valor = new Valor(this, "Valor");
	private Valor decimoTerceiro = new Valor(this, "13º Salário");
	private Valor previdenciaOficial = new Valor(this, "Contribuição Previdenciária Oficial");
	private Valor impostoRendaRetidoFonte = new Valor(this, "Imposto Retido na Fonte");
	private Valor impostoRendaRetidoFonteDecimoTerceiro = new Valor(this, "IRRF sobre o 13º Salário");

	public Codigo getCodigo() {
		return codigo;
	}

	public Alfa getDescricao() {
		return descricao;
	}

	public Valor getValor() {
		return valor;
	}

	public Valor getDecimoTerceiro() {
		return decimoTerceiro;
	}

	public Valor getPrevidenciaOficial() {
		return previdenciaOficial;
	}

	public Valor getImpostoRendaRetidoFonte() {
		return impostoRendaRetidoFonte;
	}

	public Valor getImpostoRendaRetidoFonteDecimoTerceiro() {
		return impostoRendaRetidoFonteDecimoTerceiro;
	}

	/** Descrição do código na tabela do índice; para "Outros" (100) vale a descrição do item. */
	public String getDescricaoPorCodigo(int indice) {
		String cod = codigo.naoFormatado();
		// Code "100" with its own description returns that description without any table lookup;
		// with an empty description it falls through to the table.
		if (cod.equals("100") && !descricao.isVazio()) {
			return descricao.naoFormatado();
		}
		// Any index other than 1 selects the exclusive table, so 0 or 3 behave like 2.
		for (ElementoTabela elemento : indice == 1 ? TABELA_ISENTOS : TABELA_EXCLUSIVOS) {
			if (elemento.getConteudo(0).equals(cod)) {
				return elemento.getConteudo(1);
			}
		}
		// No row matched, so the item's own description is returned, which may be empty.
		return descricao.naoFormatado();
	}
}
