/*
 * Builds the white form for the taxpayer's address and phones in Brazil. Each edit field is bound
 * to a "contribuinte.*" key with setInformacaoAssociada, and the static montar then lays the
 * labels and fields out in two aligned columns, one row per pair. If a declaration is open when
 * the panel is built, a CepMascaraObservador holding this panel is registered on the taxpayer's
 * phone information. montar is package-visible and is also used by the other panels in this
 * package. atualizarEndereco only asks Swing to lay out and repaint again.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCEP;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditMascara;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.IRPFFacade;

/**
 * Endereço do contribuinte no Brasil (ficha Identificação do Contribuinte).
 */
public class PainelEnderecoBrasil extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * The fields are package-private and created with the panel. The constructor binds each one to
	 * its key before montar places it.
	 */
	JEditCodigo editTipoLogradouro = new JEditCodigo();
	JEditAlfa editLogradouro = new JEditAlfa();
	JEditAlfa editNumero = new JEditAlfa();
	JEditAlfa editComplemento = new JEditAlfa();
	JEditAlfa editBairro = new JEditAlfa();
	JEditCodigo editUf = new JEditCodigo();
	JEditCodigo editMunicipio = new JEditCodigo();
	JEditCEP editCep = new JEditCEP();
	/**
	 * The two DDD fields carry the same label. editDdd goes with editTelefone and editDddCelular
	 * goes with editCelular, as the order in the montar call shows.
	 */
	JEditAlfa editDdd = new JEditAlfa();
	JEditMascara editTelefone = new JEditMascara();
	JEditAlfa editDddCelular = new JEditAlfa();
	JEditAlfa editCelular = new JEditAlfa();
	JEditAlfa editEmail = new JEditAlfa();

	public PainelEnderecoBrasil() {
		setBackground(Color.WHITE);
		editTipoLogradouro.setInformacaoAssociada("contribuinte.tipoLogradouro");
		editLogradouro.setInformacaoAssociada("contribuinte.logradouro");
		editNumero.setInformacaoAssociada("contribuinte.numero");
		editComplemento.setInformacaoAssociada("contribuinte.complemento");
		editBairro.setInformacaoAssociada("contribuinte.bairro");
		editUf.setInformacaoAssociada("contribuinte.uf");
		editMunicipio.setInformacaoAssociada("contribuinte.municipio");
		editCep.setInformacaoAssociada("contribuinte.cep");
		editDdd.setInformacaoAssociada("contribuinte.ddd");
		editTelefone.setInformacaoAssociada("contribuinte.telefone");
		editDddCelular.setInformacaoAssociada("contribuinte.dddCelular");
		editCelular.setInformacaoAssociada("contribuinte.celular");
		editEmail.setInformacaoAssociada("contribuinte.email");
		// The observer is attached only when a declaration exists at construction. A panel built
		// with no declaration open does not get it from this constructor.
		if (IRPFFacade.getInstancia().getDeclaracao() != null) {
			IRPFFacade.getInstancia().getContribuinte().getTelefone().addObservador(new CepMascaraObservador(this));
		}
		// Label i goes with field i. montar loops over campos.length, so rotulos must have at
		// least as many entries, in the same order.
		PainelEnderecoBrasil.montar(this, new String[] { "Tipo de logradouro", "Logradouro", "Número", "Complemento",
				"Bairro/Distrito", "UF", "Município", "CEP", "DDD", "Telefone", "DDD", "Celular", "E-mail" },
				new JComponent[] { editTipoLogradouro, editLogradouro, editNumero, editComplemento, editBairro, editUf,
						editMunicipio, editCep, editDdd, editTelefone, editDddCelular, editCelular, editEmail });
	}

	/** Atualiza os campos com o endereço da declaração aberta. */
	public final void atualizarEndereco() {
		// No values are copied here. The method only invalidates the layout and schedules a
		// repaint.
		revalidate();
		repaint();
	}

	/** Dispõe pares rótulo/campo em duas colunas. */
	static void montar(JPanel painel, String[] rotulos, JComponent[] campos) {
		// Replaces the panel's layout manager, so the caller's panel ends up owned by this
		// GroupLayout.
		GroupLayout layout = new GroupLayout(painel);
		painel.setLayout(layout);
		// The two parallel groups are the label column and the field column. linhas collects one
		// vertical row per pair.
		GroupLayout.ParallelGroup colunaRotulos = layout.createParallelGroup(GroupLayout.LEADING);
		GroupLayout.ParallelGroup colunaCampos = layout.createParallelGroup(GroupLayout.LEADING);
		GroupLayout.SequentialGroup linhas = layout.createSequentialGroup().addContainerGap();
		for (int i = 0; i < campos.length; i++) {
			JLabel rotulo = new JLabel(rotulos[i]);
			rotulo.setFont(FontesUtil.FONTE_NORMAL);
			rotulo.setForeground(new Color(0, 74, 106));
			// Links the label to its field so that label mnemonics and accessibility point at the
			// field.
			rotulo.setLabelFor(campos[i]);
			colunaRotulos.add(rotulo);
			// Each field uses its default minimum size, a preferred width of 260 and a maximum of
			// Short.MAX_VALUE, so the field column stretches with the panel.
			colunaCampos.add(campos[i], GroupLayout.DEFAULT_SIZE, 260, Short.MAX_VALUE);
			// Each row centres the label and the field vertically, keeps the field at its
			// preferred height and adds a 4-pixel gap after the row. With 13 pairs there are 13
			// rows and 13 gaps.
			linhas.add(layout.createParallelGroup(GroupLayout.CENTER).add(rotulo).add(campos[i], GroupLayout.PREFERRED_SIZE,
					GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(4);
		}
		// Horizontally the layout is a container gap, the label column, an 8-pixel gap, the field
		// column, then a closing container gap.
		layout.setHorizontalGroup(layout.createSequentialGroup().addContainerGap().add(colunaRotulos).add(8)
				.add(colunaCampos).addContainerGap());
		// linhas already opened with a container gap, and the closing gap finishes the vertical
		// axis.
		layout.setVerticalGroup(linhas.addContainerGap());
	}
}
