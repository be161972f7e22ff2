/*
 * One cumulatively received income entry from the report, holding its amounts, the month received
 * and the number of months, plus its own collection of alimony deductions. Each field is bound to
 * this object with a label, and the month is a code backed by a months table.
 */
package serpro.ppgd.irpf.declaracao.assistida.informerendimentos;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Inteiro;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/** Rendimento recebido acumuladamente (RRA) do informe. */
public class ItemRendAcm extends ObjetoNegocio {

	private Valor rendRecebidos = new Valor(this, "Rendimentos Recebidos");
	private Valor contribuicaoPrevOficial = new Valor(this, "Contribuição Previdenciária Oficial");
	private Valor impostoRetidoFonte = new Valor(this, "Imposto Retido na Fonte");
	/**
	 * The table load call runs each time an item is created, not once per class as the static
	 * tables elsewhere are.
	 */
	private Codigo mesRecebimento = new Codigo(this, "Mês do Recebimento", ElementoTabela.carregaTabela("informe_rendimentos_meses"));
	private Inteiro numMeses = new Inteiro(this, "Número de Meses");
	private Valor despesaJudicial = new Valor(this, "Despesas com a Ação Judicial");
	private Valor valorRRAMolestiaGrave = new Valor(this, "Rendimentos Isentos por Moléstia Grave");
	/**
	 * Each alimony row validates on its own, and a row still marked for import needs a selected
	 * recipient.
	 */
	private Colecao<ItemPensaoAlimenticiaRendAcm> pensaoAlimenticiaQuadroAuxiliar = new Colecao<>(ItemPensaoAlimenticiaRendAcm.class);
	/**
	 * Starts true and is separate from the import flags on the nested alimony rows, which keep
	 * their own.
	 */
	private boolean importar = true;

	public Valor getRendRecebidos() {
		return rendRecebidos;
	}

	public Valor getContribuicaoPrevOficial() {
		return contribuicaoPrevOficial;
	}

	public Valor getImpostoRetidoFonte() {
		return impostoRetidoFonte;
	}

	public Codigo getMesRecebimento() {
		return mesRecebimento;
	}

	public Inteiro getNumMeses() {
		return numMeses;
	}

	public Valor getDespesaJudicial() {
		return despesaJudicial;
	}

	public Valor getValorRRAMolestiaGrave() {
		return valorRRAMolestiaGrave;
	}

	public Colecao<ItemPensaoAlimenticiaRendAcm> getPensaoAlimenticiaQuadroAuxiliar() {
		return pensaoAlimenticiaQuadroAuxiliar;
	}

	public boolean isImportar() {
		return importar;
	}

	public void setImportar(boolean importar) {
		this.importar = importar;
	}
}
