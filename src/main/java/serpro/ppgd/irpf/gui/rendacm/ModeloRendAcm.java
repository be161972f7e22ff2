package serpro.ppgd.irpf.gui.rendacm;

import serpro.ppgd.irpf.gui.ModeloTabelaBase;
import serpro.ppgd.irpf.rendacm.RendAcmTitular;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Valor;

/**
 * Modelo da lista de rendimentos recebidos acumuladamente (titular ou dependentes): uma linha por
 * rendimento e, ao final, a linha dos totais. A lista dos dependentes tem a coluna do CPF do
 * dependente logo após o item.
 */
public final class ModeloRendAcm extends ModeloTabelaBase {
	private static final long serialVersionUID = 1L;

	private static final String[] COLUNAS = { "Item", "CPF/CNPJ da fonte pagadora", "Nome da fonte pagadora",
			"<html><center>Opção de<br>tributação</center></html>",
			"<html><center>Rendimentos<br>tributáveis R$</center></html>",
			"<html><center>Contribuição<br>previdenciária R$</center></html>",
			"<html><center>Pensão<br>alimentícia R$</center></html>",
			"<html><center>Imposto retido<br>na fonte R$</center></html>" };

	private final boolean dependentes;

	public ModeloRendAcm(Colecao<? extends RendAcmTitular> rendimentos, boolean dependentes) {
		super(rendimentos);
		this.dependentes = dependentes;
	}

	@Override
	public final int getColumnCount() {
		return dependentes ? COLUNAS.length + 1 : COLUNAS.length;
	}

	/**
	 * Posição da coluna em COLUNAS; -1 é a coluna do CPF do dependente.
	 */
	private int campo(int coluna) {
		if (!dependentes || coluna == 0) {
			return coluna;
		}
		return coluna - 1 == 0 ? -1 : coluna - 1;
	}

	@Override
	public final String getColumnName(int coluna) {
		int campo = campo(coluna);
		return campo < 0 ? "CPF do dependente" : COLUNAS[campo];
	}

	private static Valor valor(RendAcmTitular rendimento, int campo) {
		switch (campo) {
		case 4:
			return rendimento.getRendRecebidos();
		case 5:
			return rendimento.getContribuicaoPrevOficial();
		case 6:
			return rendimento.getPensaoAlimenticia();
		case 7:
			return rendimento.getImpostoRetidoFonte();
		default:
			return null;
		}
	}

	@Override
	public final Informacao getInformacaoAt(int linha, int coluna) {
		int campo = campo(coluna);
		if (linha < getRowCount() - 1) {
			RendAcmTitular rendimento = (RendAcmTitular) getObjeto(linha);
			switch (campo) {
			case -1:
				return rendimento.getCpfDependente();
			case 0:
				return super.getInformacaoAt(linha, coluna);
			case 1:
				return rendimento.getNiFontePagadora();
			case 2:
				return rendimento.getNomeFontePagadora();
			case 3:
				return rendimento.getOpcaoTributacao();
			default:
				return valor(rendimento, campo);
			}
		}
		if (campo == 0) {
			return totalLabel;
		}
		if (campo < 4) {
			return null;
		}
		Valor total = new Valor();
		for (Object rendimento : getColecao().itens()) {
			total.append('+', valor((RendAcmTitular) rendimento, campo));
		}
		return total;
	}
}
