// Stand-in for the outside PPGD framework: table of the pending items that leads the user to the field of a chosen item.
package serpro.ppgd.gui.pendencia;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Pendencia;

public abstract class TablePendencia extends javax.swing.JTable {

	private static final long serialVersionUID = 1L;

	public TablePendencia(TableModelPendencia modelo) {
		super(modelo);
	}

	/** Column widths from the model, single row selection. */
	protected void configuraLayout() {
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setRowSelectionAllowed(true);
		setColumnSelectionAllowed(false);
		if (getTableHeader() != null) {
			getTableHeader().setReorderingAllowed(false);
		}
		TableModel modelo = getModel();
		if (modelo instanceof TableModelPendencia) {
			int[] larguras = ((TableModelPendencia) modelo).getLarguras();
			for (int i = 0; i < larguras.length && i < getColumnModel().getColumnCount(); i++) {
				TableColumn coluna = getColumnModel().getColumn(i);
				coluna.setPreferredWidth(larguras[i]);
				if (i < larguras.length - 1) {
					coluna.setMaxWidth(Math.max(larguras[i] * 2, larguras[i] + 20));
				}
			}
		}
	}

	/** Shows the form of the pending item and puts the focus on its field. */
	public void selecionaPendencia(Pendencia pendencia) {
		if (pendencia == null || pendencia.getCampoInformacao() == null) {
			return;
		}
		String ficha = pendencia.getCampoInformacao().getFicha();
		selecionarNodoArvore(ficha == null ? "" : ficha, pendencia);
		final JEditCampo campo = MapeamentoInformacaoEditCampo.obtemEditCampo(pendencia.getCampoInformacao());
		if (campo != null) {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					JComponent foco = campo.getComponenteFoco();
					if (foco != null) {
						foco.requestFocusInWindow();
					}
				}
			});
		}
	}

	protected abstract void abrirDeclaracao(ObjetoNegocio declaracao);

	protected abstract ObjetoNegocio obterDeclaracaoAberta();

	protected abstract void selecionarNodoArvore(String caminhoArvore, Pendencia pendencia);
}
