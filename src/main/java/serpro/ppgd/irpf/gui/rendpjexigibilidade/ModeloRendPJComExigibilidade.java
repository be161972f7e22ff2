package serpro.ppgd.irpf.gui.rendpjexigibilidade;

import serpro.ppgd.irpf.gui.ModeloTabelaBase;
import serpro.ppgd.irpf.rendpjexigibilidade.RendPJComExigibilidadeTitular;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Valor;

/**
 * Modelo da lista de rendimentos de pessoa jurídica com exigibilidade suspensa (titular ou
 * dependentes): uma linha por fonte pagadora e, ao final, a linha dos totais. A lista dos
 * dependentes tem a coluna do CPF do dependente logo após o item.
 */
public final class ModeloRendPJComExigibilidade extends ModeloTabelaBase {
	private static final long serialVersionUID = 1L;

	private static final String[] COLUNAS = { "Item", "CPF/CNPJ da fonte pagadora", "Nome da fonte pagadora",
			"<html><center>Rendimentos<br>tributáveis R$</center></html>",
			"<html><center>Depósito<br>judicial R$</center></html>" };

	private final boolean dependentes;

	public ModeloRendPJComExigibilidade(Colecao<? extends RendPJComExigibilidadeTitular> rendimentos, boolean dependentes) {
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

	private static Valor valor(RendPJComExigibilidadeTitular rendimento, int campo) {
		return campo == 3 ? rendimento.getRendExigSuspensa() : rendimento.getDepositoJudicial();
	}

	@Override
	public final Informacao getInformacaoAt(int linha, int coluna) {
		int campo = campo(coluna);
		if (linha < getRowCount() - 1) {
			RendPJComExigibilidadeTitular rendimento = (RendPJComExigibilidadeTitular) getObjeto(linha);
			switch (campo) {
			case -1:
				return rendimento.getCpfDependente();
			case 0:
				return super.getInformacaoAt(linha, coluna);
			case 1:
				return rendimento.getNIFontePagadora();
			case 2:
				return rendimento.getNomeFontePagadora();
			default:
				return valor(rendimento, campo);
			}
		}
		if (campo == 0) {
			return totalLabel;
		}
		if (campo < 3) {
			return null;
		}
		Valor total = new Valor();
		for (Object rendimento : getColecao().itens()) {
			total.append('+', valor((RendPJComExigibilidadeTitular) rendimento, campo));
		}
		return total;
	}
}
