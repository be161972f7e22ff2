/*
 * Opens a certificate store and lets the user pick a certificate from it. On Windows it loads the
 * user's Windows-MY store without a password. Elsewhere it asks for a file and a password, loading
 * a .cfg file through the SunPKCS11 provider and any other file as PKCS12. The store and the
 * password then go to DialogoCertificados, and its choice is returned; cancelling any step, or any
 * exception, gives null.
 */
package serpro.ppgd.irpf.util.certificadodigital;

import java.awt.Frame;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import jsignnet.crypto.X509CertificadoWrapper;
import jsignnet.gui.DialogoCertificados;

import classes.Mensagens;

import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * Escolha do certificado digital: repositório do Windows ou, nos demais sistemas, um arquivo
 * PKCS#12 (.p12/.pfx) ou a configuração (.cfg) da biblioteca PKCS#11 de um token.
 */
public class TokenUtil {

	public TokenUtil() {
	}

	/** Certificado escolhido, ou null se o usuário desistiu. */
	public X509CertificadoWrapper selecionarCertificado() {
		Frame janela = GerenciadorTelas.getJanelaPrincipal();
		try {
			KeyStore keyStore;
			// Stays null on Windows, where the store is opened without a password and null is
			// passed on to the dialog.
			char[] senha = null;
			if (FabricaUtilitarios.isWindows()) {
				keyStore = KeyStore.getInstance("Windows-MY");
				keyStore.load(null, null);
			} else {
				File arquivo = escolherArquivo(janela);
				if (arquivo == null) {
					return null;
				}
				senha = pedirSenha(janela, arquivo);
				if (senha == null) {
					return null;
				}
				if (new CfgFileFilter(this).accept(arquivo)) {
					// The .cfg path configures a PKCS11 provider instance, and the password is
					// passed to load as the token PIN, with no input stream.
					Provider provedor = Security.getProvider("SunPKCS11").configure(arquivo.getPath());
					keyStore = KeyStore.getInstance("PKCS11", provedor);
					keyStore.load(null, senha);
				} else {
					keyStore = KeyStore.getInstance("PKCS12");
					try (InputStream entrada = new FileInputStream(arquivo)) {
						keyStore.load(entrada, senha);
					}
				}
			}
			DialogoCertificados dialogo = new DialogoCertificados(janela, keyStore, senha);
			return (X509CertificadoWrapper) ProcessoSwing.executa(new CertificateSelectionTask(this, dialogo));
		} catch (Exception e) {
			// Any failure, including a wrong password, is reported to the user and returns null,
			// the same result as cancelling.
			e.printStackTrace();
			Mensagens.exibirErro("Não foi possível abrir o certificado digital: " + e.getMessage());
			return null;
		}
	}

	private File escolherArquivo(Frame janela) {
		JFileChooser seletor = new JFileChooser();
		seletor.setDialogTitle("Certificado digital (arquivo .p12/.pfx ou configuração .cfg do token)");
		seletor.setFileFilter(new javax.swing.filechooser.FileFilter() {
			@Override
			public boolean accept(File arquivo) {
				String nome = arquivo.getName().toLowerCase();
				// Directories are accepted so that the user can navigate into them.
				return arquivo.isDirectory() || nome.endsWith(".p12") || nome.endsWith(".pfx") || new CfgFileFilter(TokenUtil.this).accept(arquivo);
			}

			@Override
			public String getDescription() {
				return "Certificados (*.p12, *.pfx) e tokens (*.cfg)";
			}
		});
		if (seletor.showOpenDialog(janela) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		return seletor.getSelectedFile();
	}

	private static char[] pedirSenha(Frame janela, File arquivo) {
		JPasswordField campo = new JPasswordField(20);
		// Queued on the event thread so that the password field takes focus once the modal dialog
		// is showing.
		SwingUtilities.invokeLater(campo::requestFocusInWindow);
		int opcao = JOptionPane.showConfirmDialog(janela, campo, "Senha de " + arquivo.getName(), JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.PLAIN_MESSAGE);
		// An empty password gives an empty array, not null; only cancelling or closing the dialog
		// gives null.
		return opcao == JOptionPane.OK_OPTION ? campo.getPassword() : null;
	}
}
