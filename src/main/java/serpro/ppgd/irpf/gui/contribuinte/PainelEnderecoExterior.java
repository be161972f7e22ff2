/*
 * Builds the white form for the taxpayer's address abroad. It binds 11 fields to "contribuinte.*"
 * keys and lays them out through PainelEnderecoBrasil.montar as label/field rows. Only the country
 * is a code field; the rest are free-text JEditAlfa fields. Unlike the Brazilian panel, it
 * registers no observer.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JPanel;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCodigo;

/**
 * Endereço do contribuinte no exterior (ficha Identificação do Contribuinte).
 */
public class PainelEnderecoExterior extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Field order here matches neither the bindings nor the labels by position. Only the array
	 * passed to montar decides the row order.
	 */
	JEditCodigo editPais = new JEditCodigo();
	JEditAlfa editCidade = new JEditAlfa();
	JEditAlfa editLogradouro = new JEditAlfa();
	JEditAlfa editNumero = new JEditAlfa();
	JEditAlfa editComplemento = new JEditAlfa();
	JEditAlfa editBairro = new JEditAlfa();
	JEditAlfa editCodigoPostal = new JEditAlfa();
	JEditAlfa editCodigoExterior = new JEditAlfa();
	JEditAlfa editDdi = new JEditAlfa();
	JEditAlfa editTelefone = new JEditAlfa();
	JEditAlfa editEmail = new JEditAlfa();

	public PainelEnderecoExterior() {
		setBackground(Color.WHITE);
		editPais.setInformacaoAssociada("contribuinte.pais");
		editCidade.setInformacaoAssociada("contribuinte.cidade");
		// Street, number, complement, neighbourhood, postal code and phone use "Ext" keys, which
		// are separate from the Brazilian panel's keys. E-mail uses the same "contribuinte.email"
		// key as that panel.
		editLogradouro.setInformacaoAssociada("contribuinte.logradouroExt");
		editNumero.setInformacaoAssociada("contribuinte.numeroExt");
		editComplemento.setInformacaoAssociada("contribuinte.complementoExt");
		editBairro.setInformacaoAssociada("contribuinte.bairroExt");
		editCodigoPostal.setInformacaoAssociada("contribuinte.cepExt");
		editCodigoExterior.setInformacaoAssociada("contribuinte.codigoExterior");
		editDdi.setInformacaoAssociada("contribuinte.ddi");
		editTelefone.setInformacaoAssociada("contribuinte.telefoneExt");
		editEmail.setInformacaoAssociada("contribuinte.email");
		// The 11 labels must line up one-to-one with the 11 fields that follow, for example
		// "Código postal" with editCodigoPostal.
		PainelEnderecoBrasil.montar(this, new String[] { "País", "Cidade", "Logradouro", "Número", "Complemento",
				"Bairro/Distrito", "Código postal", "Código do exterior", "DDI/DDD", "Telefone", "E-mail" },
				new JComponent[] { editPais, editCidade, editLogradouro, editNumero, editComplemento, editBairro,
						editCodigoPostal, editCodigoExterior, editDdi, editTelefone, editEmail });
	}
}
